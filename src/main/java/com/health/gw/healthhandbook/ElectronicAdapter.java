/*
 * A BaseAdapter that shows ElectronicBean records as certificate cards in a list. getView reuses
 * row views through ViewHolder. It maps the type code zjlx to a label, a background and an
 * optional icon, and maps the status zjzt to a badge and a delete button. The final row also shows
 * the record's error text. A tap on delete is passed to the ForDelete callback registered with
 * setDeleteListener, along with the record's id, type and position. The list passed to the
 * constructor is kept as given, and every lookup reads it by position.
 */
package com.health.gw.healthhandbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ElectronicAdapter extends BaseAdapter {
    /**
     * This initial list is replaced by the constructor argument.
     */
    ArrayList<ElectronicBean> list = new ArrayList<>();
    Context context;
    private LayoutInflater mInflater;
    /**
     * Stays null until setDeleteListener is called, so the listener must be set before any delete
     * tap can happen.
     */
    ForDelete deletedata;

    public ElectronicAdapter(ArrayList<ElectronicBean> list, Context context) {
        this.list = list;
        this.context = context;
        // The inflater comes from the application context, not from the context passed in.
        mInflater = (LayoutInflater) ApplicationContext.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id changes when items ahead of it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view. The ViewHolder stored as the
        // view's tag lets reused rows skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.electronic_card_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_sljg = (TextView) convertView.findViewById(R.id.tv_sljg);
            viewHolder.im_zjzt = convertView.findViewById(R.id.iv_zjzt);
            viewHolder.tv_zjlx = (TextView) convertView.findViewById(R.id.tv_zjlx);
            viewHolder.tv_zjbh = (TextView) convertView.findViewById(R.id.tv_zjbh);
            viewHolder.tv_fzsj = (TextView) convertView.findViewById(R.id.tv_fzsj);
            viewHolder.iv_delete = convertView.findViewById(R.id.delete);
            viewHolder.bac = (FrameLayout) convertView.findViewById(R.id.electronic_bac);
            viewHolder.electronicIcon = convertView.findViewById(R.id.electronic_icon);
            viewHolder.errorDes = (TextView) convertView.findViewById(R.id.tv_error_des);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Keeps the first 10 characters, the yyyy-MM-dd part of a longer timestamp. A null or
            // shorter value is caught and the text is cleared.
            viewHolder.tv_fzsj.setText(list.get(position).getFzsj().substring(0, 10));
        } catch (Exception e) {
            viewHolder.tv_fzsj.setText("");
            e.printStackTrace();
        }


        viewHolder.tv_sljg.setText(list.get(position).getSljg());
        viewHolder.tv_zjbh.setText(list.get(position).getZjbh());

        // Type codes 1 to 9 and 20 each set a label and a background. Codes 1, 2, 3 and 20 show an
        // icon, and codes 4 to 9 hide it. Any other code sets nothing, so a recycled row keeps
        // whatever it last showed.
        String zjlx = list.get(position).getZjlx();
        if (zjlx.equals("1")) {
            viewHolder.tv_zjlx.setText("流动人口婚育证明");
            viewHolder.electronicIcon.setBackgroundResource(R.mipmap.electronic_icon_one);
            viewHolder.electronicIcon.setVisibility(View.VISIBLE);
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_one);

        } else if (zjlx.equals("2")) {
            viewHolder.tv_zjlx.setText("生育登记服务卡");
            viewHolder.electronicIcon.setBackgroundResource(R.mipmap.electronic_icon);
            viewHolder.electronicIcon.setVisibility(View.VISIBLE);
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_two);
        } else if (zjlx.equals("3")) {
            viewHolder.electronicIcon.setBackgroundResource(R.mipmap.electronic_icon_three);
            viewHolder.electronicIcon.setVisibility(View.VISIBLE);
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_three);
            viewHolder.tv_zjlx.setText("独生子女父母光荣证");
        } else if (zjlx.equals("4")) {
            viewHolder.tv_zjlx.setText("生育证");
            viewHolder.electronicIcon.setVisibility(View.GONE);
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_four);
        } else if (zjlx.equals("5")) {
            viewHolder.tv_zjlx.setText("婚前医学检查");
            viewHolder.electronicIcon.setVisibility(View.GONE);
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_eight);
        } else if (zjlx.equals("6")) {
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_six);
            viewHolder.tv_zjlx.setText("孕前优生检查");
            viewHolder.electronicIcon.setVisibility(View.GONE);
        } else if (zjlx.equals("7")) {
            viewHolder.electronicIcon.setVisibility(View.GONE);
            viewHolder.tv_zjlx.setText("孕产期保健手册");
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_seveen);
        } else if (zjlx.equals("8")) {
            viewHolder.tv_zjlx.setText("出生医学证明");
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_five);
            viewHolder.electronicIcon.setVisibility(View.GONE);
        } else if (zjlx.equals("9")) {
            viewHolder.tv_zjlx.setText("儿童保健手册");
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_nine);
            viewHolder.electronicIcon.setVisibility(View.GONE);
        } else if (zjlx.equals("20")) {
            viewHolder.tv_zjlx.setText("儿童预防接种证");
            viewHolder.bac.setBackgroundResource(R.mipmap.electronic_type_twenty);
            viewHolder.electronicIcon.setBackgroundResource(R.mipmap.electronic_icon_twenty);
            viewHolder.electronicIcon.setVisibility(View.VISIBLE);
        }

        String zjzt = list.get(position).getZjzt();
        // Normalises a numeric string to an integer string so it can be compared with the cases
        // below. For example "9.0" becomes 9.0, then 9, then "9", and "0" stays "0". A null or
        // non-numeric value throws here, because no try block covers this step.
        double status = Double.parseDouble(zjzt);
        int myStatus = (int) status;
        zjzt = myStatus+"";

        // Status 0 shows the audit badge and hides delete. Status 9 shows the fail badge and the
        // delete button. Any other status hides both.
        if (zjzt.equals("0")) {
            viewHolder.im_zjzt.setVisibility(View.VISIBLE);
            viewHolder.im_zjzt.setBackgroundResource(R.mipmap.electronic_audit);
            viewHolder.iv_delete.setVisibility(View.GONE);
        } else if (zjzt.equals("9")) {
            viewHolder.im_zjzt.setVisibility(View.VISIBLE);
            viewHolder.im_zjzt.setBackgroundResource(R.mipmap.electronic_fail);
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
        } else if (zjlx.equals("1")) {
            viewHolder.im_zjzt.setVisibility(View.GONE);
            viewHolder.iv_delete.setVisibility(View.GONE);
        } else {
            viewHolder.iv_delete.setVisibility(View.GONE);
            viewHolder.im_zjzt.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled view always deletes the record at
        // its current position.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletedata.delete(list.get(position).getId(), list.get(position).getZjlx(), position);

            }
        });

        // count equals the list size only on the last row. For example, with size 3 only position
        // 2 gives count 3.
        int count = position + 1;
        try {

            if (count == list.size()) {
                // The error text is shown with a "* " prefix unless it equals the success text. A
                // null error value throws, which the catch only logs.
                if (!(list.get(position).getErrorDes().equals("请求成功")))
                {
                    viewHolder.errorDes.setText("* "+list.get(position).getErrorDes());
                    viewHolder.errorDes.setVisibility(View.VISIBLE);
                }
            } else {
                // Rows other than the last always hide the error text, even when a recycled view
                // had it showing.
                viewHolder.errorDes.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return convertView;
    }

    /**
     * Caches a row's child views so that they are looked up once per inflated view.
     */
    class ViewHolder {
        TextView tv_zjlx;
        TextView tv_sljg;
        View im_zjzt;
        TextView tv_zjbh;
        TextView tv_fzsj;
        View iv_delete;
        FrameLayout bac;
        View electronicIcon;

        TextView errorDes;
    }

    /**
     * Registers the callback that every delete button uses. A later call replaces the earlier
     * callback.
     */
    public void setDeleteListener(ForDelete data) {
        deletedata = data;
    }

    /**
     * Receives the record's id, its type code and its list position, so the caller can remove it
     * on the server and from the list.
     */
    public interface ForDelete {
        void delete(String id, String zjlx, int pos);
    }
}
