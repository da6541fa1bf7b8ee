/*
 * Declares a controller that keeps the previously authenticated username and whose delegate
 * receives requests to create a dependent or migrate dependents.
 */
package com.calberel.servicesmobiles.core.controller;

public interface DependentController {
    interface DependentControllerDelegate {
        void createDependent(String password, String username);
        void executeDependentsMigration(String previousAuthenticatedUserName, String password);
    }

    void setPreviousAuthenticatedUsername(String previousAuthenticatedUserName);
    void setDelegate(DependentControllerDelegate delegate);
}
