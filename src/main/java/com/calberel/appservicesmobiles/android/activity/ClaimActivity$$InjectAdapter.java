/*
 * Dagger binding that creates and fills a ClaimActivity. attach asks the Linker for bindings of
 * the authentication controller, the authentication storage and the BaseActivity members.
 * getDependencies reports those three so the graph can be validated. injectMembers sets the two
 * fields and then lets the supertype binding inject the inherited ones. get builds a new activity
 * and injects it, so attach must have run before get or injectMembers, or the binding fields are
 * still null.
 */
package com.calberel.appservicesmobiles.android.activity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of com.calberel.appservicesmobiles.android.activity.ClaimActivity.
 */
public final class ClaimActivity$$InjectAdapter extends Binding<com.calberel.appservicesmobiles.android.activity.ClaimActivity> implements Provider<com.calberel.appservicesmobiles.android.activity.ClaimActivity>, MembersInjector<com.calberel.appservicesmobiles.android.activity.ClaimActivity> {
    private Binding<com.calberel.servicesmobiles.core.controller.AuthenticationController> authenticationController;
    private Binding<com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage> authenticationStorage;
    /**
     * Members-only binding for BaseActivity, used solely to inject the fields the activity
     * inherits.
     */
    private Binding<com.calberel.appservicesmobiles.android.internal.BaseActivity> supertype;

    public ClaimActivity$$InjectAdapter() {
        // The first key names the provided type and the second the members-injection key.
        // NOT_SINGLETON makes each get call build a new activity.
        super("com.calberel.appservicesmobiles.android.activity.ClaimActivity", "members/com.calberel.appservicesmobiles.android.activity.ClaimActivity", NOT_SINGLETON, com.calberel.appservicesmobiles.android.activity.ClaimActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        authenticationController = (Binding<com.calberel.servicesmobiles.core.controller.AuthenticationController>) linker.requestBinding("com.calberel.servicesmobiles.core.controller.AuthenticationController", com.calberel.appservicesmobiles.android.activity.ClaimActivity.class, getClass().getClassLoader());
        authenticationStorage = (Binding<com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage>) linker.requestBinding("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", com.calberel.appservicesmobiles.android.activity.ClaimActivity.class, getClass().getClassLoader());
        // The members/ key requests field injection of the superclass only, not a way to construct
        // it.
        supertype = (Binding<com.calberel.appservicesmobiles.android.internal.BaseActivity>) linker.requestBinding("members/com.calberel.appservicesmobiles.android.internal.BaseActivity", com.calberel.appservicesmobiles.android.activity.ClaimActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are members-injection dependencies and none is needed to construct the object,
        // so getBindings is left untouched.
        injectMembersBindings.add(authenticationController);
        injectMembersBindings.add(authenticationStorage);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public com.calberel.appservicesmobiles.android.activity.ClaimActivity get() {
        com.calberel.appservicesmobiles.android.activity.ClaimActivity result = new com.calberel.appservicesmobiles.android.activity.ClaimActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its dependencies.
     */
    @Override
    public void injectMembers(com.calberel.appservicesmobiles.android.activity.ClaimActivity object) {
        // Each binding's get supplies the value for the matching @Inject field declared on
        // ClaimActivity.
        object.authenticationController = authenticationController.get();
        object.authenticationStorage = authenticationStorage.get();
        // Inherited @Inject fields are filled after the subclass's own two fields.
        supertype.injectMembers(object);
    }

}
