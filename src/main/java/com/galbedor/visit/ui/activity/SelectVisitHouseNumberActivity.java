/*
 * Lets the user pick an address in five levels: community, building, unit, floor and house. A
 * TabLayout holds one tab per level reached and a ViewPager holds one list page per level.
 * initData requests the community list, and each response goes through getRegionsList into
 * refreshViewPager, which appends a page and selects a new tab. A tap on an item travels from
 * RegionAdapter through RegionPagerAdapter, which drops the pages after it, to the activity's
 * onHasNext, which records that level's name and code and requests the next level with the picked
 * code. A pick on the house page, or a tap on an item named "没有了", hands the name and code arrays
 * to the registered OnAddressSelectedListener.
 */
package com.galbedor.visit.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.TabsBindingBase;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.AddressRB;
import com.galbedor.visit.http.responseBean.FloorRB;
import com.galbedor.base.http.responseBean.RegionsRB;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitHouseNumberActivity extends BaseActivity<TabsBindingBase, BaseViewModel> {

    /**
     * Holds one option list per level reached; its page count is what onHasNext and
     * refreshViewPager use to tell how deep the pick is.
     */
    private RegionPagerAdapter adapter;
    /**
     * One slot per level, indexed by page position, holding the picked names; onHasNext keeps it
     * in step with selectedAddressCode. Slots deeper than the latest pick hold empty strings.
     */
    private String[] selectedAddress = {"", "", "", "", ""};
    /**
     * The house request reads slot 2, the code of the picked unit.
     */
    private String[] selectedAddressCode = {"", "", "", "", ""};
    /**
     * Tab titles indexed by level; refreshViewPager takes title index + 1 for the tab of a newly
     * added page.
     */
    private ArrayList<String> tabsTitle;
    private OnAddressSelectedListener onAddressSelectedListener;

    /**
     * Concatenates every slot with no separator, so empty deeper slots add nothing; for example
     * {"A", "B", "", "", ""} gives "AB".
     */
    private String getString(String[] addressPresent) {
        String address = "";
        for (String region : addressPresent) {
            address += region;
        }
        return address;
    }

    /**
     * Joins slots 0 through length inclusive, each followed by a space; length 1 over {"A", "B",
     * ...} gives "A B ". length must stay below the array length.
     */
    private String getString(String[] addressPresent, int length) {
        String address = "";
        for (int i = 0; i <= length; i++) {
            address += addressPresent[i] + " ";
        }
        return address;
    }

    /**
     * type is the level of the pick just made and regionCode is its code; -1, or any other
     * unmatched value, asks for the communities. Levels 0 and 1 return AddressRB records and
     * levels 2 and 3 return floor lists, so only one of the two observables below is set and
     * subscribed.
     */
    private void getRegionsList(String regionCode, int type) {
        Observable<BaseResponse<AddressRB>> regionsListBaseResponseObservable = null;
        Observable<BaseResponse<List<FloorRB>>> floorListBaseResponseObservable = null;
        switch (type) {
            case 0:
                regionsListBaseResponseObservable = ApiService.getInstance().getAllBuildingList(999,regionCode);
                break;
            case 1:
                regionsListBaseResponseObservable = ApiService.getInstance().getAllUnitList(999, regionCode);

                break;
            case 2:
                floorListBaseResponseObservable = ApiService.getInstance().getAllFloorList(999, regionCode);
                break;
            case 3:
                // For houses the unit code comes from selectedAddressCode[2], and regionCode is
                // the picked floor's name, because floor items use their name as their code.
                floorListBaseResponseObservable = ApiService.getInstance().getAllHousesList(999, selectedAddressCode[2], regionCode);
                break;
            default:
                regionsListBaseResponseObservable = ApiService.getInstance().getAllCommunityList(999);
                break;

        }

        if (regionsListBaseResponseObservable != null) {
            regionsListBaseResponseObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new BaseObserver<AddressRB>() {
                @Override
                protected void onSuccess(AddressRB data, String... msg) {
                    // Each record becomes a RegionsRB of area name and area code, and the list
                    // becomes the page for level type + 1.
                    ArrayList<RegionsRB> regionsRBS = new ArrayList<>();
                    for (AddressRB.DataBean regions : data.getRecords()) {
                        regionsRBS.add(new RegionsRB(regions.getAreaName(), regions.getAreaCode()));
                    }
                    refreshViewPager(regionsRBS, type);
                }

                // On failure nothing is added, so the pager stays at the current level.
                @Override
                protected void onFailure(RESTOnErrorRB error, String apiName, int code) {
                }
            });

        }

        if (floorListBaseResponseObservable != null) {
            floorListBaseResponseObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    }).subscribe(new BaseObserver<List<FloorRB>>() {
                @Override
                protected void onSuccess(List<FloorRB> data, String... msg) {
                    ArrayList<RegionsRB> regionsRBS = new ArrayList<>();
                    // Floors whose name differs from regionCode are listed by name, used as both
                    // name and code. After a floor pick, the floor whose name matches replaces the
                    // whole list with its houses, named by house name and coded by id; if no floor
                    // matches, the floors are listed again.
                    for (FloorRB houses : data) {
                        // 楼层名与请求参数一致时只列出该楼层的房号
                        if (houses.getFloorName().equals(regionCode)){
                            regionsRBS.clear();
                            for (FloorRB.HousesBean housesInfo : houses.getHousesList()) {
                                regionsRBS.add(new RegionsRB(housesInfo.getHousesName(),housesInfo.getId()));
                            }
                            break;
                        }else{
                            regionsRBS.add(new RegionsRB(houses.getFloorName(),houses.getFloorName()));
                        }
                    }
                    refreshViewPager(regionsRBS, type);
                }

                @Override
                protected void onFailure(RESTOnErrorRB error, String apiName, int code) {
                }
            });

        }
    }


    /**
     * index is the level whose pick produced regionsRBS, so the new page lands at index + 1. On
     * the first call index is -1: no page is needed and none is removed, the data becomes page 0,
     * every tab is removed and the tab titled tabsTitle.get(0) is added.
     */
    private void refreshViewPager(ArrayList<RegionsRB> regionsRBS, int index) {
        // A response whose parent page is gone belongs to an abandoned pick.
        if (adapter.pages.size() < index + 1) {
            return;
        }
        // Pages past index come from an earlier response for the same level and are replaced.
        while (adapter.pages.size() > index + 1) {
            adapter.pages.remove(adapter.pages.size() - 1);
        }
        adapter.setData(regionsRBS);
        for (int i = binding.tabLayout.getTabCount() - 1; i > index; i--) {
            binding.tabLayout.removeTabAt(i);
        }
        // Adding the tab as selected fires onTabSelected, which moves the pager to the new page.
        // index never exceeds 3 here, because a pick on page 4 completes instead, so index + 1
        // stays within the five titles.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabsTitle.get(index + 1)), true);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener){
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    @Override
    public void initData() {
        super.initData();
        // Tapping a tab, or adding one as selected, shows the page at the same position.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        tabsTitle = new ArrayList<>();
        tabsTitle.add("小区");
        tabsTitle.add("楼栋");
        tabsTitle.add("单元");
        tabsTitle.add("楼层");
        tabsTitle.add("房号");

        // The adapter must exist before any response reaches refreshViewPager, which reads its
        // pages.
        adapter = new RegionPagerAdapter(this);
        // The code argument is ignored for type -1, which takes the default branch and requests
        // the communities.
        getRegionsList("0", -1);
        binding.viewPager.setAdapter(adapter);

        adapter.setPagerCompletedListener(new RegionPagerAdapter.PagerCompletedListener() {
            @Override
            public void onCompleted(RegionsRB region) {
                // Shows every picked name joined without spaces, plus the tapped item's name, then
                // hands over both arrays; the tapped item itself is not stored in them.
                binding.addressText.setText(getString(selectedAddress) + region.getName());
                ToastUtils.showShort(getString(selectedAddress));
                if (onAddressSelectedListener != null){
                    onAddressSelectedListener.onAddressSelected(selectedAddressCode,selectedAddress);
                }
            }

            @Override
            public void onHasNext(int fromPosition, RegionsRB region) {
                // Stores the pick at its own level and clears the deeper slots.
                selectedAddress[fromPosition] = region.getName();
                selectedAddressCode[fromPosition] = region.getAreaCode();
                for (int i = fromPosition + 1; i < selectedAddress.length; i++) {
                    selectedAddress[i] = "";
                    selectedAddressCode[i] = "";
                }
                // Shows the names up to and including this level, separated by spaces.
                binding.addressText.setText(getString(selectedAddress, fromPosition));
                // The pager adapter has already dropped the pages after the picked one, so a count
                // of five means the pick was on the house page, index 4. Otherwise the next level
                // is requested with this pick's code.
                if (adapter.getPagerCout() == 5) {
                    ToastUtils.showShort(getString(selectedAddress));
                    if (onAddressSelectedListener != null){
                        onAddressSelectedListener.onAddressSelected(selectedAddressCode,selectedAddress);
                    }
                } else {
                    getRegionsList(region.getAreaCode(), fromPosition);
                }
            }
        });


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_select_visit_house_number_activity;
    }

    /**
     * Keeps one option list per level and builds a page view for each; the activity's listener
     * receives every pick made on any page.
     */
    static class RegionPagerAdapter extends PagerAdapter {

        private Context context;
        /**
         * Page i lists the options of level i; refreshViewPager appends and trims pages through
         * this field from outside.
         */
        private ArrayList<ArrayList<RegionsRB>> pages = new ArrayList<>();
        private PagerCompletedListener pagerCompletedListener;

        public RegionPagerAdapter(Context context) {
            this.context = context;
        }

        public int getPagerCout() {
            return pages.size();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is built each time a page is instantiated; a null or empty list shows
            // the empty-response container instead of the list.
            View pagerView = LayoutInflater.from(context).inflate(R.layout.visit_view_pager_address_item, container, false);

            RecyclerView recyclerView = pagerView.findViewById(R.id.recyclerView);
            View nullContainerView = pagerView.findViewById(R.id.visit_null_response_container);

            if (pages.get(position) == null || pages.get(position).size() == 0){
                recyclerView.setVisibility(View.GONE);
                nullContainerView.setVisibility(View.VISIBLE);
                pagerView.findViewById(R.id.null_response).setOnClickListener(v ->{
                    ToastUtils.showShort("去去去");
                });
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                nullContainerView.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                RegionAdapter regionAdapter = new RegionAdapter(context, pages.get(position));
                recyclerView.setAdapter(regionAdapter);
                regionAdapter.setOnItemClickListener(new RegionAdapter.ItemClickListener() {
                    @Override
                    public void onCompleted(RegionsRB region) {
                        // pagerCompletedListener must be set before any item can be tapped; the
                        // activity sets it in initData.
                        pagerCompletedListener.onCompleted(region);
                    }

                    @Override
                    public void onHasNext(RegionsRB region) {
                        // Drops every page after this one, last first, along with the container
                        // child at the same index, so picking again at a shallower level discards
                        // the deeper levels before the next one is fetched. notifyDataSetChanged
                        // runs once per removed page.
                        for (int i = pages.size()-1; i > position; i--) {
                            pages.remove(i);
                            container.removeView(container.getChildAt(i));
                            notifyDataSetChanged();
                        }
                        Log.d("ZhaoLin", "onHasNext: "+container.getChildCount() +" : "+pages);
                        // Passes this page's position, which the activity treats as the level of
                        // the pick.
                        pagerCompletedListener.onHasNext(position, region);
                    }
                });
            }
            container.addView(pagerView);
            return pagerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE marks every page as changed, so after notifyDataSetChanged the ViewPager
         * destroys and reinstantiates the pages it holds, picking up trimmed or appended lists.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }


        /**
         * Appends the list as the new last page; refreshViewPager trims the pages first so the
         * list lands at the right level.
         */
        public void setData(ArrayList<RegionsRB> regions) {
            pages.add(regions);
            notifyDataSetChanged();
        }

        public void setPagerCompletedListener(PagerCompletedListener pagerCompletedListener) {
            this.pagerCompletedListener = pagerCompletedListener;
        }

        public interface PagerCompletedListener {

            void onCompleted(RegionsRB region);

            void onHasNext(int fromPosition, RegionsRB region);
        }

    }

    /**
     * Lists one level's options; regions is the same list object the pager holds for that page.
     */
    static class RegionAdapter extends RecyclerView.Adapter {

        private ArrayList<RegionsRB> regions;
        private final Context context;
        private ItemClickListener itemClickListener;

        public void setOnItemClickListener(ItemClickListener onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }

        public RegionAdapter(Context context, ArrayList<RegionsRB> regions) {
            this.context = context;
            this.regions = regions;
        }

        @Override
        public int getItemCount() {
            return regions.size();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ((TextView) itemViewHolder.textView).setText(regions.get(position).getName());
            ((TextView) itemViewHolder.textView).setOnClickListener(v -> {
                // The choice is made 300 ms after the tap and reads the item at the position
                // captured when the row was bound. An item named "没有了" ends the pick through
                // onCompleted; any other item leads to the next level through onHasNext.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (regions.get(position).getName().equals("没有了")){
                            //回调完成所有操作的数据
                            itemClickListener.onCompleted(regions.get(position));
                        }else{
                            itemClickListener.onHasNext(regions.get(position));
                        }
                    }
                }, 300);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.visit_address_recycler_item, parent, false);
            return new ItemViewHolder(itemView);
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {

            private View textView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                // The whole item view is the text view that receives the name and the click.
                textView = itemView;

            }
        }

        interface ItemClickListener {

            void onCompleted(RegionsRB region);

            void onHasNext(RegionsRB region);
        }

    }

    /**
     * Receives the activity's own code and name arrays, one slot per level, with empty strings
     * past the last level picked.
     */
    public interface OnAddressSelectedListener{
        void onAddressSelected(String[]  addressCodePresent, String[] addressPresent);
    }
}
