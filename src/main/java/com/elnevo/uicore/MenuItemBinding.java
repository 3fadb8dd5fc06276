/*
 * Binds one menu row to a menu item view model. The row container gets the model's click command,
 * the name text gets the menu name, and the icon image gets the icon address. Pending work is
 * tracked in dirtyFlags: 0x1 marks a change inside the observed menu field, 0x2 a new view model
 * and 0x4 a full refresh. Setters and change callbacks set these bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views that
 * are affected.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.entrance.BR;
import com.galbedor.entrance.viewmodel.MenuItemViewModel;
import com.galbedor.me.http.responseBean.MenuListRB;

public class MenuItemBinding extends BaseMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView nameView;

  public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the three views of the layout into an array, with the root at index 0, the icon at
    // 1 and the name at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared: the observable menu, which is watched as field 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    // Starts with a full refresh so that the first pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((MenuItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebind the click command as well as the text and icon.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBean((ObservableField<MenuListRB.MenusBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBean(ObservableField<MenuListRB.MenusBean> ViewModelBean, int fieldId) {
    // 0 means the whole observable changed
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the flags in one locked step means that changes flagged during this
      // pass cause a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelMenuName = null;
    com.galbedor.entrance.viewmodel.MenuItemViewModel viewModel = mViewModel;
    java.lang.String viewModelMenuIcon = null;
    androidx.databinding.ObservableField<com.galbedor.me.http.responseBean.MenuListRB.MenusBean> viewModelMenu = null;
    com.elnevo.uicore.BindingCommand viewModelClickCommand = null;
    com.galbedor.me.http.responseBean.MenuListRB.MenusBean viewModelMenuGet = null;

    // Any of the three bits refreshes the text and icon; for example, 0x1 alone skips the click
    // command work, since 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }
      }
      if (viewModel != null) {
        // read viewModel.menu
        viewModelMenu = viewModel.menu;
      }
      // Points the field-0 listener at the current menu field, so later changes to it reach
      // onFieldChange.
      updateRegistration(0, viewModelMenu);


      if (viewModelMenu != null) {
        // read viewModel.menu.get()
        viewModelMenuGet = viewModelMenu.get();
      }


      // With no model, field or bean, the name and icon stay null and are passed on as null.
      if (viewModelMenuGet != null) {
        // read viewModel.menu.get().menuName
        viewModelMenuName = viewModelMenuGet.getMenuName();
        // read viewModel.menu.get().icon
        viewModelMenuIcon = viewModelMenuGet.getIcon();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.elnevo.uicore.ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.elnevo.uicore.TextBindingAdapter.setText(this.nameView, viewModelMenuName);
      com.elnevo.uicore.ImageViewBindingAdapter.setImageUri(this.iconView, viewModelMenuIcon, 0);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
