/*
 * Drives a RecyclerView form of checkup items and saves it to the server. Each inner list of
 * listDate is one item, and its type code picks one of five row kinds; one save-button footer
 * comes after the last item. Edits in any row go through setJson, which keeps a JSON string per
 * row in valueArray and keys the raw value, plus any dropdown index, by position in texValue and
 * spinnerValue. Binding reads those maps back so recycled views show the right value. The first
 * setJson call also puts the user, book, date and category fields into object1. A footer click
 * gathers the non-empty rows, puts them under CheckItem, turns that string into an inline array,
 * sends it and closes the hosting Activity.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenZeroOneAdapter extends RecyclerView.Adapter {

    private static final String TAG = ChildenZeroOneAdapter.class.getSimpleName();// 日志标示
    private static final int TYPEONE = 1;// 输入框
    private static final int TYPETWO = 2;// 不可输入框
    private static final int TYPETHREE = 3;// 下拉框
    private static final int TYPEFOUR = 4;// 时间选择
    private static final int TYPEFIVE = 5;// 输入框
    private static final int TYPEFOOT = 6;// 保存按钮

    /**
     * Indices read by this adapter: 0 is the item serial sent as ChenkItemSN, 2 the display name,
     * 4 the numeric row-type code, 6 a JSON array of dropdown options.
     */
    private ArrayList<ArrayList<String>> listDate;// 总数据


    Context context;
    /**
     * Copied into the request body as CheckCategoryCode on the first setJson call.
     */
    String CheckCategoryCode;// 儿检项目Code

    /**
     * Last value of every data row, keyed by its position as a string (e.g. "3"); input and date
     * rows read it when bound.
     */
    JSONObject texValue = new JSONObject();
    /**
     * Chosen spinner index per dropdown row, keyed like texValue; index 0 is the blank entry added
     * in bind.
     */
    JSONObject spinnerValue = new JSONObject();

    /**
     * Set to false by the first setJson call, so object1's header fields are filled only once.
     */
    boolean isFirst = true;

    /**
     * Filled by the footer click with each row whose stored ItemVaue is non-empty.
     */
    JSONArray array = new JSONArray();
    /**
     * Request body: header fields from setJson, plus CheckItem added when saving.
     */
    JSONObject object1 = new JSONObject();
    /**
     * Scratch object that setJson rebuilds for every edit.
     */
    JSONObject object2;
    /**
     * One slot per data row, not the footer. A slot holds that row's JSON string, or null if the
     * row never reached setJson.
     */
    String[] valueArray;// 保存数据到数组

    public ChildenZeroOneAdapter(ArrayList<ArrayList<String>> listDate, Context context, String CheckCategoryCode) {
        super();

        this.listDate = listDate;
        this.context = context;
        this.CheckCategoryCode = CheckCategoryCode;
        // Sized once from the list, so every position passed to setJson must stay below the size
        // listDate had here.
        valueArray = new String[listDate.size()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = getViewHolderByViewType(viewType, parent);

        return holder;
    }

    private RecyclerView.ViewHolder getViewHolderByViewType(int viewType, ViewGroup parent) {

        RecyclerView.ViewHolder holder = null;

        // Every row layout is inflated up front, and the switch keeps only the one matching
        // viewType.
        View view_one = LayoutInflater.from(context).inflate(R.layout.one_three_item_one, null);
        View view_two = LayoutInflater.from(context).inflate(R.layout.one_three_item_two, null);
        View view_three = LayoutInflater.from(context).inflate(R.layout.one_three_item_three, null);
        View view_four = LayoutInflater.from(context).inflate(R.layout.one_three_item_four, null);
        View view_five = LayoutInflater.from(context).inflate(R.layout.one_three_item_five, null);
        // Only the footer is inflated against the parent (not attached), so its root layout params
        // take effect.
        View view_footview = LayoutInflater.from(context).inflate(R.layout.recycleview_foot_view, parent, false);


        // The cases cover exactly the six values getItemViewType returns, so holder ends up
        // non-null for them.
        switch (viewType) {
            // 输入
            case TYPEONE:
                holder = new OneThreeNoteViewHolderOne(view_one);
                break;
            // 不可编辑
            case TYPETWO:
                holder = new OneThreeNoteViewHolderTwo(view_two);
                break;
            // 下拉
            case TYPETHREE:
                holder = new OneThreeNoteViewHolderThree(view_three);
                break;
            // 时间选择
            case TYPEFOUR:
                holder = new OneThreeNoteViewHolderFour(view_four);
                break;
            // 输入框
            case TYPEFIVE:
                holder = new OneThreeNoteViewHolderFive(view_five);
                break;
            // 保存按钮
            case TYPEFOOT:
                holder = new FootView(view_footview);
                break;
        }
        return holder;

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's type was chosen by getItemViewType from the row's code at index 4, so each
        // cast below matches its holder class.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            // 输入
            case TYPEONE:
                OneThreeNoteViewHolderOne oneHolder = (OneThreeNoteViewHolderOne) holder;
                oneHolder.itemName.setText(listDate.get(position).get(2));
                // optString gives "" for a row with no entry, which clears a recycled field.
                // setText also fires the row's TextWatcher, so binding alone calls setJson; a row
                // shown but never typed in gets an empty ItemVaue, which the footer skips.
                oneHolder.itemValue.setText(texValue.optString(position + ""));
                oneHolder.itemValue.setTag(position);
                oneHolder.itemName.setTag(position);
                break;
            // 不可编辑
            case TYPETWO:
                OneThreeNoteViewHolderTwo twoHolder = (OneThreeNoteViewHolderTwo) holder;
                twoHolder.itemName.setText(listDate.get(position).get(2));
                // Same restore as the input row; the watcher again writes the bound text back
                // through setJson.
                twoHolder.itemValue.setText(texValue.optString(position + ""));
                twoHolder.itemValue.setTag(position);
                twoHolder.itemName.setTag(position);
                break;
            // 下拉框
            case TYPETHREE:
                OneThreeNoteViewHolderThree threeHolder = (OneThreeNoteViewHolderThree) holder;
                threeHolder.itemName.setText(listDate.get(position).get(2));

                // 需要绑定数据的数据集合
                ArrayList<CharSequence> spinnnerList = new ArrayList<CharSequence>();

                // The blank first entry makes index 0 mean "nothing chosen". A row with no stored
                // choice falls back to it.
                spinnnerList.add("");

                // Index 6 is a JSON array of objects, each with an MCRangValue string shown as one
                // option.
                String spinner = listDate.get(position).get(6);


                try {
                    // If this string is not a valid array, the rest of this case is skipped and a
                    // recycled spinner keeps its previous adapter.
                    JSONArray arrary = new JSONArray(spinner);

                    for (int i = 0; i < arrary.length(); i++) {
                        JSONObject object = (JSONObject) arrary.get(i);
                        String value = (String) object.get("MCRangValue");
                        spinnnerList.add(value);
                        Log.e("adaptervalue", value+"-----");
                    }

                    ArrayAdapter<CharSequence> eduAdapter = new ArrayAdapter<CharSequence>(context,
                            R.layout.simple_spinner_item, spinnnerList);
                    eduAdapter
                            .setDropDownViewResource(R.layout.spinner_item);
                    // A new adapter is set on every bind, so options always match this row;
                    // resulting selections reach onItemSelected, which writes back through
                    // setJson.
                    threeHolder.itemValue.setAdapter(eduAdapter);
                    threeHolder.itemValue.setTag(new Integer(position));
                    threeHolder.itemName.setTag(new Integer(position));

                    try {
                        // The stored value is an index into spinnnerList, one more than the
                        // option's index in the JSON array: stored 2 selects the second
                        // MCRangValue.
                        threeHolder.itemValue.setSelection(Integer.parseInt(spinnerValue.get(position+"").toString()));
                    }  catch (JSONException e) {
                        threeHolder.itemValue.setSelection(0);
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // 时间选择
            case TYPEFOUR:
                OneThreeNoteViewHolderFour fourHolder = (OneThreeNoteViewHolderFour) holder;
                fourHolder.itemName.setText(listDate.get(position).get(2));

                try {
                    // get throws when the row has no entry, and the catch clears the field. Either
                    // setText fires the watcher, which stores the shown text for this row.
                    fourHolder.itemValue.setText(texValue.get(position+"").toString());
                } catch (JSONException e) {
                    fourHolder.itemValue.setText("");
                    e.printStackTrace();
                }

                break;
            // 输入框
            case TYPEFIVE:
                OneThreeNoteViewHolderFive fiveHolder = (OneThreeNoteViewHolderFive) holder;
                // Unlike input and date rows, no stored value is put back into itemValue here.
                fiveHolder.itemName.setText(listDate.get(position).get(2));
                fiveHolder.itemValue.setTag(position);
                fiveHolder.itemName.setTag(position);
                break;

        }

    }

    @Override
    public int getItemCount() {


        // One extra item for the save footer after the last data row.
        return listDate.size()+1;
    }


    @Override
    public int getItemViewType(int position) {

        int type;

        // Data rows occupy 0 to size-1, so position equal to size is the footer.
        if (position == listDate.size()){
            type = TYPEFOOT;
        }else {

            String value2 = listDate.get(position).get(4);

            // The code at index 4 must parse as an int, or this throws NumberFormatException. For
            // example, "3" gives a dropdown row, while "0" or "7" fall to TYPEFIVE.
            int value = Integer.parseInt(value2);

            if (value == 1) {
                type = TYPEONE;
            } else if (value == 2) {
                type = TYPETWO;
            } else if (value == 3) {
                type = TYPETHREE;
            } else if (value == 4) {
                type = TYPEFOUR;
            } else {
                type = TYPEFIVE;
            }
        }


        return type;

    }

    // 输入框
    class OneThreeNoteViewHolderOne extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private TextView itemName;
        private EditText itemValue;

        public OneThreeNoteViewHolderOne(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (EditText) itemView.findViewById(R.id.itemvalue);
            itemView.setOnClickListener(this);

            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Every text change, typed or set by bind, stores the whole current text for
                    // the holder's position; 0 is passed because this is not a spinner.
                    setJson(getPosition(), s.toString(), 0);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {

        }

    }

    // 不可编辑框
    class OneThreeNoteViewHolderTwo extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private TextView itemName;
        private EditText itemValue;

        public OneThreeNoteViewHolderTwo(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (EditText) itemView.findViewById(R.id.itemvalue);
            itemView.setOnClickListener(this);

            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.e("value","---"+s);
                    // Same write-back as the input row, with the new text also logged.
                    setJson(getPosition(), s.toString(), 0);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {

        }

    }

    // 下拉框
    class OneThreeNoteViewHolderThree extends RecyclerView.ViewHolder {
        private TextView itemName;
        private Spinner itemValue;

        public OneThreeNoteViewHolderThree(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (Spinner) itemView.findViewById(R.id.itemvalue);

            itemValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The chosen string; picking the blank entry gives "", which the footer drops
                    // when saving.
                    String value = (String) itemValue.getSelectedItem();

                    // position here is the spinner's own index, stored in spinnerValue, while
                    // getPosition() gives the form row.
                    setJson(getPosition(), value, position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }


    // 时间选择
    class OneThreeNoteViewHolderFour extends RecyclerView.ViewHolder implements
            View.OnClickListener, AdapterView.OnItemClickListener {
        private TextView itemName;
        private EditText itemValue;

        public OneThreeNoteViewHolderFour(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (EditText) itemView.findViewById(R.id.itemvalue);
            // The click listener is on the field itself, not the row, so tapping it opens the date
            // dialog for this EditText.
            itemValue.setOnClickListener(this);
            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The date dialog only sets the text, and this watcher is what records the
                    // picked date for the row.
                    setJson(getPosition(), s.toString(), 0);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater localinflater = (LayoutInflater) context.getSystemService("layout_inflater");

            setDate(localinflater, context, (EditText) v);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }


    }

    // 输入框
    class OneThreeNoteViewHolderFive extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private TextView itemName;

        private TextView itemValue;

        public OneThreeNoteViewHolderFive(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (TextView) itemView.findViewById(R.id.itemvalue);
            itemView.setOnClickListener(this);

            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // itemValue is a TextView here, yet any text change on it is still forwarded
                    // to setJson.
                    setJson(getPosition(), s.toString(), 0);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {

        }

    }


    // 保存按钮
    class FootView extends RecyclerView.ViewHolder implements View.OnClickListener {

        // 保存按钮
        private TextView footText;

        public FootView(View itemView) {
            super(itemView);

            footText = (TextView) itemView.findViewById(R.id.foot_view);
            footText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            try {
                // A null slot is a row that never reached setJson and is left out.
                for (int i = 0; i < valueArray.length; i++) {

                    if (valueArray[i] != null){
                        // Each slot is parsed back from the string setJson stored.
                        JSONObject object = new JSONObject(valueArray[i].toString());

                        String itemvalue = (String) object.get("ItemVaue");

                        // Rows whose ItemVaue is empty, such as rows only bound or dropdowns left
                        // blank, are not sent.
                        if (!itemvalue.equals("")){
                            array.put(object);
                        }


                    }

                }

                String arrayvalue = array.toString();
                // At this point CheckItem is still a string, not an array.
                Log.e("arrayvalue",arrayvalue+"-------");

                // CheckItem is put as a string, so toString quotes it and escapes its inner
                // quotes. The steps below turn it back into a raw array. Example:
                // {"CheckItem":"[{\"ItemVaue\":\"3\"}]"} loses the quote before '[' and the one
                // after the first ']', then one level of backslash escapes, giving
                // {"CheckItem":[{"ItemVaue":"3"}]}.
                object1.put("CheckItem",arrayvalue);

                String value = object1.toString();

                StringBuffer buffer = new StringBuffer(value);

                // 去掉CheckItem数组两侧的引号，再去掉转义符
                int indexvalue = buffer.indexOf("[");
                int indexvalue2 = buffer.indexOf("]");

                // Relies on the first '[' and the first ']' in the whole body being the array's
                // own brackets. One level of backslash escaping is then undone.
                StringBuffer values = buffer.deleteCharAt(indexvalue -1);
                // Deleting the quote before '[' shifted the text left by one, so ']' is searched
                // again before removing the quote that follows it.
                int indexvalue3 = values.indexOf("]");
                StringBuffer end = values.deleteCharAt(indexvalue3 +1);

                String tringJson = end.toString().replaceAll("\\\\(.)", "$1");

                // Sends the rebuilt body with the given code and number. The host is then finished
                // by casting context to Activity, so this adapter must be built with an Activity
                // context.
                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300012", tringJson, 8);

                ((Activity)context).finish();

                Util.showToast("保存成功");


            } catch (JSONException e) {
                // A JSON error anywhere above skips the send, the finish and the toast.
                e.printStackTrace();
            }

        }

    }

    /**
     * Shows a date dialog that starts on today's date. Confirming writes yyyy-MM-dd into edtitext,
     * and that field's TextWatcher passes the text on to setJson.
     */
    public void setDate(LayoutInflater inflater, Context context, final EditText edtitext) {

        View dialogView = inflater.inflate(R.layout.data_picker, null);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);

        final DatePicker datePicker = (DatePicker) dialogView
                .findViewById(R.id.date_picker);

        // 设置不显示日历
        datePicker.setCalendarViewShown(false);

        // Resets the calendar to the current moment, which init below uses as the starting date.
        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(calendar.get(Calendar.YEAR), // 初始化year
                calendar.get(Calendar.MONTH), // 初始化month
                calendar.get(Calendar.DAY_OF_MONTH), // 初始化day
                null);

        localBuilder.setView(dialogView);

        localBuilder.setTitle("设置日期信息");

        localBuilder.setPositiveButton("确  定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        StringBuffer sb = new StringBuffer();

                        // DatePicker months are zero-based, so a picked month of 2 is written as
                        // 03, and single-digit days are zero-padded too.
                        sb.append(String.format("%d-%02d-%02d",
                                datePicker.getYear(),
                                datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth()));

                        edtitext.setText(sb.toString());

                        // Cancelling closes the dialog after the text is set.
                        dialog.cancel();
                    }
                });

        localBuilder.setNegativeButton("取  消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });

        localBuilder.create().show();

    }

    /**
     * 定制数据集
     *
     * @param position 点击的下标
     * @param value    点击item的值
     * @param spinner  spinner的下标
     */
    public void setJson(int position, String value, int spinner) {

        try {

                // A fresh object each time, so this row's slot is a standalone snapshot of its
                // latest value.
                object2 = new JSONObject();

                // The footer reads this key back by the same spelling, ItemVaue, so both must
                // change together.
                object2.put("ItemVaue", value);

                // Index 0 is the item serial and index 2 the display name of this row.
                object2.put("ChenkItemSN", listDate.get(position).get(0));
                object2.put("ItemName", listDate.get(position).get(2));

                // Overwrites the row's earlier entry, so each row sends at most one item and the
                // last edit wins.
                valueArray[position] = object2.toString();

                // Every row type writes here; input and date rows read it back when bound.
                texValue.put(position + "", value + "");

                // Dropdown rows record their choice here, the blank entry (index 0) included.
                if (getItemViewType(position) == TYPETHREE) {
                    spinnerValue.put(position + "", spinner);
                }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Runs on the first call from any row, so the header is fixed by whichever edit or bind
        // happens first.
        if (isFirst) {

            isFirst = false;
            try {

                object1.put("UserID", SharedPreferences.getUserId());
                // Reads the stored book id under the key pregnacy_book_id, defaulting to "".
                object1.put("PregnancyBookID",SharedPreferences.getData(context,"pregnacy_book_id",""));

                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                // CheckDate is the day of that first call, formatted with the device's default
                // time zone.
                object1.put("CheckDate",sim.format(new Date()));

                object1.put("CheckCategoryCode", CheckCategoryCode);

            } catch (Exception e) {
                // Any failure here leaves the header partly filled, and isFirst is already false,
                // so it is not retried.
                e.printStackTrace();
            }

        }

    }


    class bena {

        /**
         * Single string held by a bena; get and set only read and write it.
         */
        private String value;

        public bena() {
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
