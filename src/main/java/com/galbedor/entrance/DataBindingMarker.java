package com.galbedor.entrance;

import androidx.databinding.BindingBuildInfo;

// Empty class that carries the data binding build annotation for this module.
@BindingBuildInfo
public class DataBindingMarker {
}
