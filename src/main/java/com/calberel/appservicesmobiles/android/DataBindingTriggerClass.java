/*
 * Empty public class: only a no-argument constructor, with no fields or behavior.
 */
package com.calberel.appservicesmobiles.android;

public class DataBindingTriggerClass {

    public DataBindingTriggerClass() {
    }
}
