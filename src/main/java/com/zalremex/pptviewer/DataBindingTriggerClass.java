/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.zalremex.pptviewer;

public class DataBindingTriggerClass {
}
