/*
 * Builds a dialog in the login action-sheet style from a list of TenantEntity objects. The
 * constructor copies each tenant name into a string list and shows it in a ListView through a
 * simple ArrayAdapter. A tap writes the chosen name to UserPrefs under the key userTenantName and
 * then dismisses the dialog.
 */
package com.elnevo.uicore;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.room.TenantEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the tenants kept in localTenantList.db. A pick becomes the user's tenant name
 * (shown on the home page) and closes the list.
 */
public class TenantPickerDialog extends Dialog {

    public TenantPickerDialog(Activity activity, List<TenantEntity> tenants) {
        super(activity, com.galbedor.login.R.style.Res_ActionSheetDialogStyle);
        // names keeps the order of tenants, so the click position indexes it directly. An empty
        // tenants list gives an empty list view.
        List<String> names = new ArrayList<>();
        for (TenantEntity tenant : tenants) {
            names.add(tenant.getTenantName());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UserPrefs.getInstance().put("userTenantName", names.get(position));
            dismiss();
        });
        setContentView(listView);
        // Pins the window to the bottom edge and stretches it to MATCH_PARENT width by writing the
        // modified attributes back.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }
}
