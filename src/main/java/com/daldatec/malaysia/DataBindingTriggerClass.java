package com.daldatec.malaysia;

import androidx.databinding.BindingBuildInfo;

/**
 * This is a triggering class for data binding.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
