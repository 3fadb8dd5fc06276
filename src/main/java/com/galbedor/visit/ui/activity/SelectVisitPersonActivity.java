/*
 * Shows a pageable, refreshable list of people to visit for one task. initData stores the task id
 * from the intent in the view model and refreshes. A search from the keyboard's search key or the
 * search button hides the keyboard, clears the input's focus and refreshes again.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elnevo.uicore.SelectVisitPersonBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.SelectVisitPersonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectVisitPersonActivity extends PagedBaseActivity<SelectVisitPersonBinding, SelectVisitPersonViewModel> {


    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }


    @Override
    public void initData() {
        super.initData();
        // Without a "taskId" extra the id is 0; it is set before the first refresh.
        viewModel.taskId.set(getIntent().getLongExtra("taskId", 0));
        viewModel.refresh();
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // its default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.searchButton.setOnClickListener(v -> {
            search();
        });
    }

    private void search() {
        //隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null){
            inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //隐藏光标
        binding.searchInput.clearFocus();
        // Refreshing is the whole search; no query is passed to the view model here.
        viewModel.refresh();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_select_visit_person_activity;
    }
}
