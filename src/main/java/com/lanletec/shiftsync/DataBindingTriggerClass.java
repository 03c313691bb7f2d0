package com.lanletec.shiftsync;

/**
 * Dummy class to trigger databinding compilation.
 */
public class DataBindingTriggerClass {
}
