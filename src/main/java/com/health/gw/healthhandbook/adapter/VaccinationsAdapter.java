/*
 * Lists vaccination entries and lets the user record a date for one not yet given. getView fills
 * each row from its ModuleTimesBean, and an item with an empty time gets a grey "接种" button whose
 * click opens setDate. Confirming a date stores it in the shared field time, shows a loading
 * dialog and sends the record through RequestUtilVaccinate. The constructor registered this
 * adapter as that utility's listener, so the reply arrives in uploadAdress. uploadAdress writes
 * the date into the clicked cell and into the item at dataPosition, redraws the list and closes
 * the dialog. Only one pending upload is held at a time, in timeTextView, time and dataPosition.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class VaccinationsAdapter extends BaseAdapter implements RequestUtilVaccinate.UploadAdress {
    LayoutInflater layoutInflater;
    /**
     * Loading dialog created by showMyDialog. It is null until the first upload starts, which is
     * why cancleMyDialog checks it before cancelling.
     */
    public Dialog dialog;
    Context context;
    ArrayList<ModuleTimesBean> listdate;
    /**
     * Holder of the most recently inflated row. getView assigns it but binds through its local
     * holder.
     */
    ProdcutionViewHolder viewHolder;

    public VaccinationsAdapter(ArrayList<ModuleTimesBean> listdate, Context context) {
        this.listdate = listdate;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registers on the shared RequestUtilVaccinate instance so that upload replies are
        // delivered to uploadAdress.
        RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(this);
    }

    @Override
    public int getCount() {
        return listdate.size();
    }

    @Override
    public Object getItem(int position) {
        return listdate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Time cell of the row last clicked. The click handler sets it before setDate can send a
     * request, and uploadAdress writes the confirmed date into it.
     */
    TextView timeTextView;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //数据适配
        ProdcutionViewHolder holder;
        // With no recycled row available, the layout is inflated and its views are looked up once
        // and kept in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vaccinations_times_item, null);
            holder = viewHolder = new ProdcutionViewHolder();
            holder.ItemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.Name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.Describe = (TextView) convertView.findViewById(R.id.tv_describe);
            holder.Time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.Line = convertView.findViewById(R.id.tv_line);
            holder.bac = (LinearLayout) convertView.findViewById(R.id.bac);
            convertView.setTag(holder);
        }
        else {
            holder = (ProdcutionViewHolder) convertView.getTag();
        }
        holder.ItemName.setText(listdate.get(position).getItemName());
        holder.Name.setText(listdate.get(position).getName());
        holder.Describe.setText(listdate.get(position).getDescribe());

        // An empty time string marks a vaccine not yet given, and the cell becomes a bordered grey
        // button. A null time would throw on equals here, so items must carry an empty string
        // instead of null.
        if(listdate.get(position).getTime().equals("")){
            holder.Time.setBackgroundResource(R.drawable.vaccinations_rect_solid_border);
            holder.Time.setText("接种");
            holder.Time.setTextColor(Color.parseColor("#BBBBBB"));
            final ProdcutionViewHolder finalProdcutionViewHolder = holder;
            holder.Time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved here because the reply handler receives only the response text and has
                    // no row reference of its own.
                    timeTextView = finalProdcutionViewHolder.Time;
                    setDate(finalProdcutionViewHolder.Time,finalProdcutionViewHolder,position);
                }
            });
        }else{
            holder.Time.setText(listdate.get(position).getTime());
            holder.Time.setTextColor(Color.parseColor("#61AB87"));
            holder.Time.setBackground(null);
            // A recycled row may still carry the listener of an unvaccinated item
            holder.Time.setOnClickListener(null);
        }
        // Each of the three flags below sets its view in both branches, so a recycled row never
        // keeps the highlight, line or title of the item it showed before.
        if(listdate.get(position).isNext()){
            holder.bac.setBackgroundColor(Color.parseColor("#EEFDF6"));
        }else {
            holder.bac.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if(listdate.get(position).isLineVisible()){
            holder.Line.setVisibility(View.VISIBLE);
        }else {
            holder.Line.setVisibility(View.GONE);
        }
        if(listdate.get(position).isTitleVisible()){
            holder.ItemName.setVisibility(View.VISIBLE);
        }else {
            holder.ItemName.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * dataPosition is the list index of the pending upload, and time is its formatted date. Both
     * are filled in setDate's positive-button handler and read by uploadAdress.
     */
    int dataPosition;
    StringBuffer time;
    @Override
    public void uploadAdress(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only a ResponseCode of "200" updates the cell and the item. Any other code or an
            // unparseable reply leaves the item unchanged, but the loading dialog is closed in
            // every case.
            if(jsonObject.optString("ResponseCode").equals("200")){
                timeTextView.setText(time);
                timeTextView.setBackground(null);
                timeTextView.setTextColor(Color.parseColor("#61AB87"));
                listdate.get(dataPosition).setTime(time.toString());
                // the stored cell may show another vaccine by now: each row is drawn again from its item
                notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancleMyDialog();
    }

    /*选择接种日期并上传*/
    private void setDate(final TextView text,final ProdcutionViewHolder prodcutionViewHolder,final   int position){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View layout = layoutInflater.inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker)layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        builder.setView(layout);
        builder.setTitle("设置已接种时间");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer t = new StringBuffer();
                // DatePicker months are zero-based, hence the + 1. For example, year 2021 with
                // month index 2 and day 5 gives "2021-03-05", with zero padding.
                t.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                dialog.cancel();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dialog.cancel();
                // Kept in a field so that uploadAdress can show the same text once the reply
                // arrives.
                time = t;
                showMyDialog();
                // The request body holds the child id, vaccine code, vaccine name and chosen date,
                // turned into JSON by Util.createJsonString.
                ModuleTimesBean moduleTimesBean = new ModuleTimesBean();
                moduleTimesBean.setChildId(listdate.get(position).getChildId());
                moduleTimesBean.setVaccineCode(listdate.get(position).getCode());
                moduleTimesBean.setTimeStr(t.toString());
                moduleTimesBean.setVaccineName(listdate.get(position).getName());
                try {
                    RequestUtilVaccinate.ruquestUtil.requestUploadAdress("500004", Util.createJsonString(moduleTimesBean));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dataPosition = position;
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
    /**
     * Views of one row, stored in the row's tag so that recycled rows skip the findViewById
     * lookups.
     */
    class ProdcutionViewHolder {
        TextView ItemName;
        TextView Name;
        TextView Describe;
        TextView Time;
        View Line;
        LinearLayout bac;
    }

    /**
     * Builds a new dialog on every call and replaces the reference in dialog, so cancleMyDialog
     * closes only the latest one. Back can cancel it, but an outside touch cannot.
     */
    public void showMyDialog() {
        dialog = new Dialog(context, R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        dialog.show();
    }

    public void cancleMyDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
