package com.galbedor.base.binding.viewadapter.recyclerview;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The list screens' RecyclerView adapter: bindingcollectionadapter's, whose onBindBinding a view
 * model may override to touch a row's binding.
 */
public class RecyclerItemBinding<T> extends BindingRecyclerViewAdapter<T> {
}
