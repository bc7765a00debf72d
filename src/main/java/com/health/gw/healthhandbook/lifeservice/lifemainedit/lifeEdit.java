package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.SharedPrefsStrListUtil;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全程服务首页“更多”：编辑首页显示的服务入口。
 * 上面是首页服务（长按拖动排序，点击移除），下面是全部服务（点击加入首页）。
 * 点“完成”后按顺序保存到 minedate_life_s_abc，LifeServiceHomeFragment 返回后按它重建入口。
 */
public class lifeEdit extends BaseActivity {
    /**
     * 存放首页服务标签的键，与 LifeServiceHomeFragment.getGallerydata 读取的相同
     */
    public static final String LIFE_SERVICE_KEY = "minedate_life_s_abc";
    /**
     * 全部可选服务。名称与 LifeServiceHomeFragment 中点击分发和 setItem 使用的文字一致
     */
    private static final String[] ALL_SERVICE = {"电子证件", "健康查询", "附近机构", "母子健康", "外院资料上传"};

    private List<String> mineData = new ArrayList<>();
    private List<String> otherData = new ArrayList<>();
    private MineAdapter mineAdapter;
    private OtherAdapter otherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_edit);
        Util.immerSive(this);
        TextView title = (TextView) findViewById(R.id.message_title);
        title.setText("编辑服务");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存首页服务的顺序
                SharedPrefsStrListUtil.putStrListValue(lifeEdit.this, LIFE_SERVICE_KEY, mineData);
                setResult(RESULT_OK);
                finish();
            }
        });

        mineData = SharedPrefsStrListUtil.getStrListValue(this, LIFE_SERVICE_KEY);
        // 没有保存过时与首页相同，显示三个默认服务
        if (mineData.size() == 0) {
            mineData.add("电子证件");
            mineData.add("健康查询");
            mineData.add("母子健康");
        }
        for (String service : ALL_SERVICE) {
            if (!mineData.contains(service)) {
                otherData.add(service);
            }
        }

        RecyclerView mineList = (RecyclerView) findViewById(R.id.mine_service_list);
        mineList.setLayoutManager(new GridLayoutManager(this, 4));
        mineAdapter = new MineAdapter();
        mineList.setAdapter(mineAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragCallback(mineAdapter));
        touchHelper.attachToRecyclerView(mineList);

        RecyclerView otherList = (RecyclerView) findViewById(R.id.other_service_list);
        otherList.setLayoutManager(new GridLayoutManager(this, 4));
        otherAdapter = new OtherAdapter();
        otherList.setAdapter(otherAdapter);
    }

    //根据服务名称设置图标和名称
    void setItem(String itemtype, ImageView pic, TextView itemName) {
        if (itemtype.equals("电子证件")) {
            pic.setBackgroundResource(R.mipmap.self_service_born);
        } else if (itemtype.equals("健康查询")) {
            pic.setBackgroundResource(R.mipmap.self_service_health);
        } else if (itemtype.equals("附近机构")) {
            pic.setBackgroundResource(R.mipmap.self_service_near);
        } else if (itemtype.equals("母子健康")) {
            pic.setBackgroundResource(R.mipmap.self_service__handbook);
        } else if (itemtype.equals("外院资料上传")) {
            pic.setBackgroundResource(R.mipmap.menu_other_hospital);
        }
        itemName.setText(itemtype);
    }

    class ServiceHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        ImageView itemPic;

        public ServiceHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemPic = (ImageView) itemView.findViewById(R.id.itempic);
        }
    }

    /**
     * 首页服务：可拖动排序，点击移到全部服务
     */
    class MineAdapter extends RecyclerView.Adapter<ServiceHolder> implements ItemTouchHelperAdapter {

        @Override
        public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.life_home_gallery_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ServiceHolder holder, int position) {
            setItem(mineData.get(position), holder.itemPic, holder.itemName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemDissmiss(holder);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mineData.size();
        }

        @Override
        public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int from = srcHolder.getAdapterPosition();
            int to = targetHolder.getAdapterPosition();
            if (from < 0 || to < 0) {
                return;
            }
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mineData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mineData, i, i - 1);
                }
            }
            notifyItemMoved(from, to);
        }

        @Override
        public void onItemDissmiss(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            String service = mineData.remove(position);
            notifyItemRemoved(position);
            otherData.add(service);
            otherAdapter.notifyItemInserted(otherData.size() - 1);
        }

        @Override
        public void onItemSelect(RecyclerView.ViewHolder holder) {
            // 拖动中的服务放大显示
            holder.itemView.setScaleX(1.2f);
            holder.itemView.setScaleY(1.2f);
        }

        @Override
        public void onItemClear(RecyclerView.ViewHolder holder) {
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
        }
    }

    /**
     * 全部服务中还没加到首页的，点击加入首页
     */
    class OtherAdapter extends RecyclerView.Adapter<ServiceHolder> {

        @Override
        public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.life_home_gallery_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ServiceHolder holder, int position) {
            setItem(otherData.get(position), holder.itemPic, holder.itemName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position < 0) {
                        return;
                    }
                    String service = otherData.remove(position);
                    notifyItemRemoved(position);
                    mineData.add(service);
                    mineAdapter.notifyItemInserted(mineData.size() - 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return otherData.size();
        }
    }

    /**
     * 长按拖动首页服务，交给 ItemTouchHelperAdapter 处理
     */
    static class DragCallback extends ItemTouchHelper.Callback {
        private ItemTouchHelperAdapter adapter;

        DragCallback(ItemTouchHelperAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            adapter.onItemMove(viewHolder, target);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            adapter.onItemDissmiss(viewHolder);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
                adapter.onItemSelect(viewHolder);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.onItemClear(viewHolder);
        }
    }
}
