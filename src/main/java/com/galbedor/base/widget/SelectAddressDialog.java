/*
 * Bottom dialog for picking an address level by level: province, city, county, town, village. Each
 * level is a ViewPager page with a matching tab. The first request loads provinces, and each pick
 * on page p stores the name and code at index p and fetches that region's children through
 * getRegionsList, whose response refreshViewPager turns into the next page and tab. After step
 * levels are chosen, the listener receives the code and name arrays and the dialog closes. A
 * preset code array makes the incoming lists select matching children automatically.
 */
package com.galbedor.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.R;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.AddressRB;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.RegionsRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class SelectAddressDialog extends Dialog {
    /**
     * Static, so these codes are shared by every instance and kept between dialogs; the
     * three-argument constructor replaces the array, and onHasNext writes picked codes into it by
     * level index.
     */
    private static String[] selectedAddressCode = {"", "", "", "", ""};
    private final Context mContext;
    private AddressViewPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private OnAddressSelectedListener onAddressSelectedListener;
    /**
     * Picked names by level index, from 0 for province to 4 for village; levels not yet picked
     * stay empty strings.
     */
    private String[] selectedAddress = {"", "", "", "", ""};
    /**
     * Tab titles by level index: province, city, county (city district), town (street office),
     * village (community).
     */
    private ArrayList<String> tabsTitle;
    /**
     * 选择的地址最大级数
     */
    private int step;
    /**
     * Shows the path picked so far, with names separated by spaces.
     */
    private TextView selecedAddress;
    private View dismiss;

    public SelectAddressDialog(@NonNull Context context) {
        // Defaults to four levels, so picking a town ends the selection.
        this(context, 4);
    }

    public SelectAddressDialog(@NonNull Context context, int step) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        mContext = context;
        this.step = step;
        initDialog();
    }

    /**
     * code is indexed like selectedAddress, one region code per level, and pre-selects matching
     * regions as each level loads; the array itself is stored, so later picks write into the
     * caller's array.
     */
    public SelectAddressDialog(@NonNull Context context, int step, String[] code) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        mContext = context;
        this.step = step;
        selectedAddressCode = code;
        initDialog();
    }

    /**
     * position is the level index of the parent: -1 requests provinces, 0 a province's cities, 1
     * counties, 2 towns and 3 a town's villages.
     */
    private void getRegionsList(String parentAreaCode, int position) {

        Observable<BaseResponse<AddressRB>> addressObservable;

        switch (position) {
            case 0:
                addressObservable = ApiClient.getInstance().API_getCityList(999, parentAreaCode);
                break;
            case 1:
                addressObservable = ApiClient.getInstance().API_getCountyList(999,
                        parentAreaCode);
                break;
            case 2:
                addressObservable = ApiClient.getInstance().API_getTownList(999, parentAreaCode);
                break;
            case 3:
                addressObservable = ApiClient.getInstance().API_getVillageList(999,
                        parentAreaCode);
                break;
            default:
                addressObservable = ApiClient.getInstance().API_getProvinceList(999);
                break;

        }
        // mContext must implement LifecycleProvider or this cast throws; the request is tied to
        // that lifecycle. onFailure is empty, so on failure the pager stays as it was.
        addressObservable.compose(RxUtils.bindToLifecycle((LifecycleProvider) mContext)).compose(RxUtils.schedulersTransformer()).doOnSubscribe(disposable -> {


        }).subscribe(new BaseObserver<AddressRB>() {
            @Override
            protected void onSuccess(AddressRB result, String... msg) {
                // Each record becomes a RegionsRB of name and code, in server order, for the next
                // page.
                ArrayList<RegionsRB> list = new ArrayList<>();
                for (AddressRB.DataBean bean : result.getRecords()) {
                    list.add(new RegionsRB(bean.getAreaName(), bean.getAreaCode()));

                    // Restores a preset path. When a child's code matches the preset code for the
                    // next level, its name is recorded and that level is requested too. position <
                    // 3 keeps the descent at towns or above, and position + 2 < step keeps the
                    // requested page within step levels.
                    if (position < step && position < selectedAddressCode.length - 2
                            && bean.getAreaCode().equals(selectedAddressCode[position + 1])) {
                        selectedAddress[position + 1] = bean.getAreaName();
                        selecedAddress.setText(getString(selectedAddress, position + 1));
                        if (position + 2 < step) {
                            getRegionsList(bean.getAreaCode(), position + 1);
                        }
                    }
                }
                // The list fills page position + 1.
                refreshViewPager(list, position);
            }

            @Override
            protected void onFailure(RESTOnErrorRB onError, String msg, int resultCode) {

            }
        });

    }

    /**
     * Joins every level name with no separator; empty levels add nothing, so names A, B and three
     * empty strings give "AB".
     */
    private String getString(String[] address) {
        String _string = "";
        for (String s : address) {
            _string += s;
        }
        return _string;
    }

    /**
     * Joins names 0 through lastItem, each followed by a space: with lastItem 1 and names A, B it
     * returns "A B ". lastItem must be below the array length.
     */
    private String getString(String[] address, int lastItem) {
        String _string = "";
        for (int i = 0; i <= lastItem; i++) {
            _string += address[i] + " ";
        }
        return _string;
    }

    /**
     * Inflates the layout, wires tabs to the pager, starts the province request and sizes the
     * window to full width at the bottom of the screen.
     */
    private void initDialog() {


        View view = LayoutInflater.from(mContext).inflate(R.layout.base_select_address_dialog, null, false);
        setContentView(view);
        selecedAddress = view.findViewById(R.id.seleced_address);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        dismiss = view.findViewById(R.id.dismiss);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab, including the one refreshViewPager adds as selected, moves the
                // pager to the page with the same index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabsTitle = new ArrayList<>();

        tabsTitle.add("省份");
        tabsTitle.add("地市");
        tabsTitle.add("县(市区)");
        tabsTitle.add("镇(街道办)");
        tabsTitle.add("村(社区)");

        adapter = new AddressViewPagerAdapter(mContext);
        // Position -1 makes getRegionsList take its default branch, the province list, which lands
        // on page 0.
        getRegionsList("0", -1);
        viewPager.setAdapter(adapter);
        adapter.setPagerCompletedListener(new AddressViewPagerAdapter.OnPagerCompletedListener() {
            @Override
            public void onCompleted(RegionsRB select) {
                // The final name is shown but not stored in selectedAddress, so the listener's
                // arrays end at the previous level.
                selecedAddress.setText(getString(selectedAddress) + select.getName());
                ToastUtils.showShort(getString(selectedAddress));

                if (null != onAddressSelectedListener) {
                    onAddressSelectedListener.onAddressSelected(selectedAddressCode, selectedAddress);
                }
                dismiss();
            }

            @Override
            public void onHasNext(int position, RegionsRB select) {
                // position is the page index, which equals the level index of the picked region.
                selectedAddress[position] = select.getName();
                selectedAddressCode[position] = select.getAreaCode();
                selecedAddress.setText(getString(selectedAddress, position));
                // The adapter has already removed pages after position, so the count is position +
                // 1; with step 4, a pick on page 3 (town) closes the dialog instead of loading
                // villages.
                if (adapter.getPagerCount() == step) {
                    dismiss();
                    ToastUtils.showShort(getString(selectedAddress));
                    if (null != onAddressSelectedListener) {
                        onAddressSelectedListener.onAddressSelected(selectedAddressCode, selectedAddress);
                    }
                    return;
                }
                // Passing position matches the switch in getRegionsList: for example, 0 after a
                // province pick fetches that province's cities.
                getRegionsList(select.getAreaCode(), position);
            }
        });
        dismiss.setOnClickListener(v -> dismiss());
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度
        wlp.height = 7 * dm.heightPixels / 10;
        getWindow().setAttributes(wlp);

    }

    /**
     * Installs the list as page position + 1 and rebuilds the tabs to match.
     */
    private void refreshViewPager(ArrayList<RegionsRB> list, int position) {
        // A response whose parent page is gone belongs to an abandoned pick.
        if (adapter.data.size() < position + 1) {
            return;
        }
        // Pages past position come from an earlier response for the same level and are replaced.
        while (adapter.data.size() > position + 1) {
            adapter.data.remove(adapter.data.size() - 1);
        }
        adapter.setData(list);
        // Tabs past position are dropped and the next level's tab is added selected; for position
        // -1, every tab goes and the province tab is added.
        for (int i = tabLayout.getTabCount() - 1; i > position; i--) {
            tabLayout.removeTabAt(i);
        }
        // tabsTitle has five entries, so position may reach 3 at most.
        tabLayout.addTab(tabLayout.newTab().setText(tabsTitle.get(position + 1)), true);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void addOnAddressSelectedListener(OnAddressSelectedListener addressSelectedListener) {
        this.onAddressSelectedListener = addressSelectedListener;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(String[] codes, String[] names);
    }

    /**
     * Holds one region list per level in data. Pages are built fresh in instantiateItem, and
     * getItemPosition returning POSITION_NONE makes each notifyDataSetChanged rebuild all pages,
     * so removed levels disappear.
     */
    public static class AddressViewPagerAdapter extends PagerAdapter {
        private Context mContext;
        private ArrayList<ArrayList<RegionsRB>> data;
        private OnPagerCompletedListener listener;

        public AddressViewPagerAdapter(Context context) {
            data = new ArrayList<>();
            mContext = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        /**
         * Same as getCount; the dialog uses it to see how many levels are open.
         */
        public int getPagerCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.base_view_pager_address_item, container,
                    false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            // The row adapter receives this page's list object itself, not a copy.
            AddressAdapter addressAdapter = new AddressAdapter(mContext, data.get(position));
            recyclerView.setAdapter(addressAdapter);
            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                @Override
                public void onCompleted(RegionsRB select) {
                    listener.onCompleted(select);
                }

                @Override
                public void onHasNext(RegionsRB select) {
                    // Before reporting the pick, pages after this one are removed from data and
                    // from the container, from the last backwards so indexes stay valid; position
                    // is the page index captured when this page was built.
                    for (int i = data.size() - 1; i > position; i--) {
                        data.remove(i);
                        container.removeView(container.getChildAt(i));
                        notifyDataSetChanged();
                    }
                    Log.d("ChenXiao", "onHasNext: " + container.getChildCount() + " : " + data);
                    // The dialog then stores the pick and requests the next level.
                    listener.onHasNext(position, select);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }

        /**
         * Appends the list as the new last page; refreshViewPager trims data first so it lands at
         * the intended index.
         */
        public void setData(ArrayList<RegionsRB> list) {
            data.add(list);
            notifyDataSetChanged();
        }

        public void setPagerCompletedListener(OnPagerCompletedListener pagerCompletedListener) {
            this.listener = pagerCompletedListener;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        public interface OnPagerCompletedListener {
            void onCompleted(RegionsRB select);

            void onHasNext(int position, RegionsRB select);
        }
    }

    /**
     * Lists one level's regions as text rows; a tap reaches the pager adapter through
     * onItemClickListener.
     */
    static class AddressAdapter extends RecyclerView.Adapter {

        private final Context mContext;
        private ArrayList<RegionsRB> data;
        private OnItemClickListener onItemClickListener;

        public AddressAdapter(Context context, ArrayList<RegionsRB> data) {
            mContext = context;
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            ((TextView) holder1.view).setText(data.get(position).getName());
            ((TextView) holder1.view).setOnClickListener(v -> v.postDelayed(() -> {
                if (data.get(position).equals("没有了")) {
                    onItemClickListener.onCompleted(data.get(position));
                } else {
                    onItemClickListener.onHasNext(data.get(position));
                }
            }, 300));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.base_address_recycler_item,
                    parent, false);
            return new Holder(view);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        class Holder extends RecyclerView.ViewHolder {

            private View view;

            public Holder(@NonNull View itemView) {
                super(itemView);
                this.view = itemView;
            }
        }

        /**
         * The superclass forwards to the payload-free bind, so payloads are ignored.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        interface OnItemClickListener {
            void onCompleted(RegionsRB select);

            void onHasNext(RegionsRB select);
        }
    }
}
