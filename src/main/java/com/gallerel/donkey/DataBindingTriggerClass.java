/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallerel.donkey;

public class DataBindingTriggerClass {}
