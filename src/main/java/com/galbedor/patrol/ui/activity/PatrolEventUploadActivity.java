/*
 * Edits or creates a patrol event: the category is picked through a two-level picker, up to three
 * images are attached, and the result is submitted through the view model. initData reads eventId;
 * a non-zero id loads the detail from the server, otherwise the event passed in the intent is
 * used. When the view model signals that the detail has loaded, initViewObservable copies the
 * first three file ids and URLs into the image views. On submit, the category ids are read from
 * the text views' tags, the image ids are gathered, and editPatrolEvent is called with "save" when
 * deleteVisibility is GONE and with "update" otherwise.
 */
package com.galbedor.patrol.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.elnevo.uicore.OptionsPickerBuilder;
import com.elnevo.uicore.OptionsPickerView;
import com.elnevo.uicore.PatrolEventUploadActivityBinding;
import com.elnevo.uicore.StringUtils;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.EventCategoryRB;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.viewmodel.activity.PatrolEventUploadViewModel;

import java.util.ArrayList;
import java.util.List;

public class PatrolEventUploadActivity extends BaseActivity<PatrolEventUploadActivityBinding, PatrolEventUploadViewModel> {

    /**
     * Built on the first tap of the type field and reused afterwards, so it holds the category
     * lists present at that moment.
     */
    private OptionsPickerView<EventCategoryRB> mOptionsPicker;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_event_upload_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 0 is the default when the extra is missing and selects the branch that uses the
        // passed-in event instead of the detail call.
        viewModel.eventId.set(getIntent().getLongExtra("eventId", 0));
        //首先获取事件类型列表，用于事件类型分类
        viewModel.getEventCategoryList();

        if (viewModel.eventId.get() != 0) {
            //调取详情接口
            viewModel.getPatrolEventDetail();
        } else {
            //没有事件id时使用传入的事件数据
            viewModel.event.set((EventListBean) getIntent().getSerializableExtra("eventBean"));
        }
        //根据传输变量获取是否显示删除
        if (getIntent().getBooleanExtra("previewMode", false)) {
            binding.deleteLayout.setVisibility(View.GONE);
        }
        //配置提交按钮
        binding.submitButton.setOnClickListener((View v) -> {
            // Needs a type: a loaded event's (the binding tags its ids) or one picked through the
            // picker, whose callback fills the Long id tags read below.
            if (StringUtils.isEmpty(binding.eventTypeText.getText())) {
                ToastUtils.showShort("请选择事件类型");
                return;
            }
            //保留事件的类型
            viewModel.event.get().setEventFirstId((Long) binding.eventParentTypeText.getTag());
            viewModel.event.get().setEventSecondId((Long) binding.eventTypeText.getTag());
            //保存图片
            List<EventListBean.EventFileBean> fileBeans = new ArrayList<>();
            ArrayList<Long> fileIds = new ArrayList<>();
            if (binding.firstImageView.getImgId() != 0) {
                fileBeans.add(new EventListBean.EventFileBean(binding.firstImageView.getImgId()));
                fileIds.add(binding.firstImageView.getImgId());
            }
            if (binding.secondImageView.getImgId() != 0) {
                fileBeans.add(new EventListBean.EventFileBean(binding.secondImageView.getImgId()));
                fileIds.add(binding.secondImageView.getImgId());
            }
            if (binding.thirdImageView.getImgId() != 0) {
                fileBeans.add(new EventListBean.EventFileBean(binding.thirdImageView.getImgId()));
                fileIds.add(binding.thirdImageView.getImgId());
            }
            viewModel.event.get().setEventFileVOS(fileBeans);
            viewModel.event.get().setFileIds(fileIds);

            //点击上报后告知后端事件信息，根据删除模块是否隐藏确定是新增还是修改；
            viewModel.editPatrolEvent(viewModel.deleteVisibility.get() == View.GONE ? "save" : "update");
        });

        //配置事件类型选择的点击，调起弹窗
        binding.eventTypeText.setOnClickListener((View v) -> {
            //首先判断事件类型列表是否有数据，没有则提示并重新获取
            if (viewModel.eventCategories == null || viewModel.eventCategories.size() == 0) {
                ToastUtils.showShort("获取事件类型列表失败,请重试");
                viewModel.getEventCategoryList();
                return;
            }
            // The child lists are computed once, when the picker is first built; a later refetch
            // of categories does not rebuild the picker.
            if (mOptionsPicker == null) {
                //配置选项的第二层数据，记录每个一级类型下的子类型集合；
                List<List<EventCategoryRB>> children = new ArrayList<>();
                for (EventCategoryRB item : viewModel.eventCategories) {
                    List<EventCategoryRB> list = item.getChildren();
                    // Null child lists are replaced with empty ones so that the outer index stays
                    // aligned with eventCategories.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    children.add(list);
                }
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, option2, options3, view1) -> {
                    //当选择的时候，设置选择后的结果；
                    if (option2 < 0 || option2 >= children.get(options1).size()) {
                        ToastUtils.showShort("请选择事件类型");
                        return;
                    }
                    binding.eventTypeText.setText(children.get(options1).get(option2).getEventType());
                    // This tag carries the child id that submit writes as the second-level id, and
                    // the parent's id goes on eventParentTypeText's tag.
                    binding.eventTypeText.setTag(children.get(options1).get(option2).getId());
                    //同时设置父事件的id；
                    binding.eventParentTypeText.setText(viewModel.eventCategories.get(options1).getEventType());
                    binding.eventParentTypeText.setTag(viewModel.eventCategories.get(options1).getId());
                })
                        .setTitleText("选择事件类型")
                        .setContentTextSize(18)
                        .setDividerColor(Color.GRAY)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setCancelColor(Color.parseColor("#377DF4"))
                        .setSubmitColor(Color.parseColor("#377DF4"))
                        .setTextColorCenter(Color.BLACK)
                        .isRestoreItem(true);
                mOptionsPicker = builder.build();
                mOptionsPicker.setPicker(viewModel.eventCategories, children);
            }
            //显示选择器
            mOptionsPicker.show();
        });
    }

    //详情进行源数据处理
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs each time the detail-loaded signal fires and reads the file list from the event the
        // view model holds at that moment.
        viewModel.detailState.detailLoaded.observe(this, value -> {
            //将详情中的图片设置到对应的图片控件
            if (viewModel.event.get().getEventFileVOS() != null) {
                // Only indexes 0 to 2 have an image view; the default branch skips any file beyond
                // the third.
                for (int i = 0; i < viewModel.event.get().getEventFileVOS().size(); i++) {
                    switch (i) {
                        case 0:
                            binding.firstImageView.setImgId(viewModel.event.get().getEventFileVOS().get(i).getFileId());
                            binding.firstImageView.setImgUrl(viewModel.event.get().getEventFileVOS().get(i).getFileUrl());
                            break;
                        case 1:
                            //单独处理第二三张图片初始化
                            binding.secondImageView.setImgId(viewModel.event.get().getEventFileVOS().get(i).getFileId());
                            binding.secondImageView.setImgUrl(viewModel.event.get().getEventFileVOS().get(i).getFileUrl());
                            break;
                        case 2:
                            //单独处理第二三张图片初始化
                            binding.thirdImageView.setImgId(viewModel.event.get().getEventFileVOS().get(i).getFileId());
                            binding.thirdImageView.setImgUrl(viewModel.event.get().getEventFileVOS().get(i).getFileUrl());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
