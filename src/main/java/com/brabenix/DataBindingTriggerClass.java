/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.brabenix;

public class DataBindingTriggerClass {
}
