/*
 * Builds a RecyclerView form of check items from listDate, with one extra footer row that saves
 * the form. Each row is a list of strings: column 4 picks the layout, column 2 is the label,
 * column 0 the item serial, and an optional column 6 holds a JSON array of spinner choices. Each
 * text change or spinner pick calls setJson, which stores the row's entry in valueArray and caches
 * the shown value in texValue or spinnerValue so that recycled holders can restore it. The first
 * setJson call also fills the request header object1. The footer's click gathers the non-empty
 * entries into CheckItem and posts the request, and updateOne closes the host Activity when
 * ResponseCode is "200".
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

/**
 * 检查记录适配器
 */

public class OneThreeNoteAdapter extends RecyclerView.Adapter {

    private static final String TAG= OneThreeNoteAdapter.class.getSimpleName();

    /**
     * Rows in display order. Only columns 0, 2, 4 and 6 are read, and the footer sits at position
     * listDate.size().
     */
    private ArrayList<ArrayList<String>> listDate;

    /**
     * Types 1 to 5 mirror the number in column 4, with any value other than 1 to 4 falling to
     * TYPEFIVE; TYPEFOOT marks the footer row.
     */
    private static final int TYPEONE = 1;
    private static final int TYPETWO = 2;
    private static final int TYPETHREE = 3;
    private static final int TYPEFOUR = 4;
    private static final int TYPEFIVE = 5;
    private static final int TYPEFOOT = 6;
    Context context;
    /**
     * Numeric string parsed with Integer.parseInt on each use, so a non-numeric value throws
     * NumberFormatException. Values of 2000 or more choose the child keys and request code; values
     * above 1005 choose the child footer layout, so 1006 gets the child footer but mother keys.
     */
    String CheckCategoryCode;

    /**
     * One slot per row holding that row's last entry as a JSON string, or null if the row never
     * reported a value; the size is fixed here from listDate's size at construction.
     */
    String [] valueArray;
    public OneThreeNoteAdapter(ArrayList<ArrayList<String>> listDate, Context context,String
            CheckCategoryCode) {
        this.listDate = listDate;
        this.context = context;
        this.CheckCategoryCode = CheckCategoryCode;
        valueArray = new String[listDate.size()];

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = getViewHolderByViewType(viewType, parent);

        return holder;
    }


    /**
     * 根据viewType返回对应的viewHolder
     *
     * @param viewType  viewType
     * @param viewGroup viewGroup
     * @return 对应的viewHoler
     */
    private RecyclerView.ViewHolder getViewHolderByViewType(int viewType, ViewGroup viewGroup) {
        // All seven layouts are inflated on every call, though only one is used. The item layouts
        // have no parent, so layout_ attributes on their root are not applied, while the footers
        // are inflated against the parent without attaching.
        View view_one = LayoutInflater.from(context).inflate(R.layout.one_three_item_one, null);
        View view_two = LayoutInflater.from(context).inflate(R.layout.one_three_item_two, null);
        View view_three = LayoutInflater.from(context).inflate(R.layout.one_three_item_three, null);
        View view_four = LayoutInflater.from(context).inflate(R.layout.one_three_item_four, null);
        View view_five = LayoutInflater.from(context).inflate(R.layout.one_three_item_five, null);
        View mother_view_footview = LayoutInflater.from(context).inflate(R.layout.recycleview_foot_view, viewGroup, false);
        View childen_foot_view = LayoutInflater.from(context).inflate(R.layout.childen_foot_view,
                viewGroup, false);


        // A viewType outside 1 to 6 leaves this null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPEONE:
                holder = new OneThreeNoteViewHolderOne(view_one);
                break;
            case TYPETWO:
                holder = new OneThreeNoteViewHolderTwo(view_two);
                break;
            case TYPETHREE:
                holder = new OneThreeNoteViewHolderThree(view_three);
                break;

            case TYPEFOUR:
                holder = new OneThreeNoteViewHolderFour(view_four);
                break;
            case TYPEFIVE:
                holder = new OneThreeNoteViewHolderFive(view_five);
                break;
            case TYPEFOOT:
                // Both footer layouts must contain a TextView with id foot_view, which FootView
                // looks up.
                if (Integer.parseInt(CheckCategoryCode) > 1005) {
                    holder = new FootView(childen_foot_view);
                } else {
                    holder = new FootView(mother_view_footview);
                }
                break;
        }

        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type RecyclerView stored when it created this holder, taken from getItemViewType.
        int viewType = holder.getItemViewType();
        switch (viewType) {

            /**
             * 基本信息视图
             */
            case TYPEONE:

                OneThreeNoteViewHolderOne holder1 = (OneThreeNoteViewHolderOne) holder;
                // setText fires the row's TextWatcher, so binding itself calls setJson for this
                // row with the restored text; optString gives "" for rows with no cached value,
                // and such empty entries are dropped at save.
                holder1.itemName.setText(listDate.get(position).get(2));
                holder1.itemValue.setText(texValue.optString(position + ""));
                holder1.itemValue.setTag(position);
                holder1.itemName.setTag(position);

                break;

            /**
             * 基本信息视图
             */
            case TYPETWO:

                OneThreeNoteViewHolderTwo holder2 = (OneThreeNoteViewHolderTwo) holder;
                holder2.itemName.setText(listDate.get(position).get(2));
                holder2.itemValue.setText(texValue.optString(position + ""));
                holder2.itemValue.setTag(position);
                holder2.itemName.setTag(position);


                break;
            /**
             * 生活方式和输入Spinner
             */
            case TYPETHREE:
                OneThreeNoteViewHolderThree holder3 = (OneThreeNoteViewHolderThree) holder;
                holder3.itemName.setText(listDate.get(position).get(2));
                // The blank first entry shifts the JSON options by one, so option i appears at
                // spinner index i+1, and index 0 means no choice in setJson.
                ArrayList<CharSequence> spinnnerList = new ArrayList<>();

                spinnnerList.add("");
                Log.e("positionvalue", listDate.get(position) + "----------------");
                // Only rows with a seventh column get an options adapter and a restored selection;
                // other rows leave the spinner as it is.
                if (listDate.get(position).size() > 6) {
                    String spinner = listDate.get(position).get(6);
                    JSONArray arrary = null;
                    try {
                        // Each array element must be an object with an MCRangValue string; a parse
                        // failure or a missing key is caught below and skips the adapter setup for
                        // the row.
                        arrary = new JSONArray(spinner);
                        for (int i = 0; i < arrary.length(); i++) {

                            JSONObject obj = (JSONObject) arrary.get(i);
                            String value = (String) obj.get("MCRangValue");
                            spinnnerList.add(value);
                            Log.e("adaptervalue", value + "-----");
                        }

                        ArrayAdapter<CharSequence> eduAdapter = new ArrayAdapter<CharSequence>(context,
                                R.layout.simple_spinner_item,
                                spinnnerList);
                        eduAdapter.setDropDownViewResource(R.layout.spinner_item);
                        holder3.itemValue.setAdapter(eduAdapter);
                        holder3.itemValue.setTag(new Integer(position));
                        holder3.itemName.setTag(new Integer(position));

                        try {
                            // spinnerValue has no key for rows without a saved non-zero index, so
                            // get throws and the blank entry is chosen instead. For example, a
                            // saved index of 2 reselects the second JSON option.
                            holder3.itemValue.setSelection((int) spinnerValue.get(position + ""));
                        } catch (JSONException e) {
                            holder3.itemValue.setSelection(0);
                            e.printStackTrace();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

            /**
             * 日期输入
             */
            case TYPEFOUR:

                OneThreeNoteViewHolderFour holder4 = (OneThreeNoteViewHolderFour) holder;
                holder4.itemName.setText(listDate.get(position).get(2));

                try {
                    // With no cached text, get throws and the field is cleared; either setText
                    // call runs the watcher and records the shown text through setJson.
                    holder4.itemValue.setText(texValue.get(position + "").toString());
                } catch (JSONException e) {
                    holder4.itemValue.setText("");
                    e.printStackTrace();
                }
                break;

            /**
             * 标题
             */
            case TYPEFIVE:
                OneThreeNoteViewHolderFive holder5 = (OneThreeNoteViewHolderFive) holder;
                // Title rows only show a label; their value view is a TextView whose watcher also
                // reports to setJson.
                holder5.itemName.setText(listDate.get(position).get(2));
                holder5.itemValue.setTag(position);
                holder5.itemName.setTag(position);


                break;


            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the rows, for the save footer.
        return listDate.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // The position just past the last row is the footer; type 6 equals TYPEFOOT.
        if (position == listDate.size()) {

            type = 6;

        } else {

            // Column 4 must parse as an int or this throws NumberFormatException. For example, "3"
            // gives TYPETHREE and "7" gives TYPEFIVE.
            String value = listDate.get(position).get(4);
            int viewtype = Integer.parseInt(value);
            if (viewtype == 1) {
                type = TYPEONE;
            } else if (viewtype == 2) {
                type = TYPETWO;
            } else if (viewtype == 3) {
                type = TYPETHREE;
            } else if (viewtype == 4) {
                type = TYPEFOUR;
            } else {
                type = TYPEFIVE;
            }

        }
        return type;
    }

    /**
     * 弹出日期选择对话框，将选中的日期写入输入框
     *
     * @param inflater
     * @param context
     * @param edtitext
     */
    public void setDate(LayoutInflater inflater, Context context, final EditText edtitext) {

        // The picker starts on today's date, taken from the device clock in the default time zone.
        View v1 = inflater.inflate(R.layout.data_picker, null);
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DatePicker datePicker = (DatePicker) v1.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get
                (Calendar.DAY_OF_MONTH), null);

        builder.setView(v1);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, hence the + 1. For example, year Y, month
                // index 0 and day 7 give "Y-01-07".
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                // setText fires the field's TextWatcher, so the picked date reaches setJson
                // without extra code.
                edtitext.setText(sb.toString());
                dialog.cancel();
            }

        });

        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog1, final int which1) {
                dialog1.cancel();
            }
        });
        builder.create().show();
    }


    /**
     * Scratch object rebuilt on each setJson call, then serialized into valueArray.
     */
    JSONObject object2;
    /**
     * Row position as a string, mapped to the last text seen for that row, so onBindViewHolder can
     * restore fields on recycled holders.
     */
    JSONObject texValue = new JSONObject();
    /**
     * Row position as a string, mapped to the chosen spinner index; only non-zero indexes are
     * kept.
     */
    JSONObject spinnerValue=new JSONObject();
    /**
     * True until the first setJson call fills object1.
     */
    boolean isFirst=true;
    JSONArray array = new JSONArray();
    /**
     * Request header: user id, pregnancy book or child id, date and category code, plus CheckItem
     * at save time.
     */
    JSONObject object1 = new JSONObject();

    /**
     * 记录某一项的输入值，首次调用时填充提交所需的基本信息
     *
     * @param postion 项的位置
     * @param value   输入值
     * @param spinner 下拉框选中的位置，0表示不记录
     */
    public void setJson(int postion, String value, int spinner) {
        try {

            // Child categories (2000 and up) store the value under CheckValue and the label under
            // CheckItemName, others under ItemVaue and ItemName. The save loop reads the same
            // value key, so the two must stay in step.
            if (Integer.parseInt(CheckCategoryCode)>=2000){
                object2=new JSONObject();
                object2.put("CheckValue", value);
                object2.put("ChenkItemSN", listDate.get(postion).get(0));
                object2.put("CheckItemName", listDate.get(postion).get(2));
                // Overwrites the row's slot, so only the latest value per row is sent.
                valueArray[postion] = object2.toString();
                texValue.put(postion + "", value + "");
                // Spinner index 0 is the blank entry, so it is not recorded. A later blank
                // selection clears any index saved earlier for the row.
                if (spinner != 0) {
                    spinnerValue.put(postion + "", spinner);
                } else {
                    spinnerValue.remove(postion + "");
                }
            }else {
                object2=new JSONObject();
                object2.put("ItemVaue", value);
                object2.put("ChenkItemSN", listDate.get(postion).get(0));
                object2.put("ItemName", listDate.get(postion).get(2));
                valueArray[postion] = object2.toString();
                texValue.put(postion + "", value + "");
                if (spinner != 0) {
                    spinnerValue.put(postion + "", spinner);
                } else {
                    spinnerValue.remove(postion + "");
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The header is built once, on the first value report, so CheckDate is the day of that
        // first report rather than the day of saving.
        if (isFirst) {
            isFirst = false;
            try {
                object1.put("UserID", SharedPreferences.getUserId());
                // Child categories send ChildID; others send PregnancyBookID read from stored
                // preferences, defaulting to an empty string.
                if (Integer.parseInt(CheckCategoryCode) >= 2000) {
                    object1.put("ChildID", SharedPreferences.getChildenID());
                } else {
                    object1.put("PregnancyBookID", SharedPreferences.getData(context,
                            "pregnacy_book_id", ""));
                }
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                object1.put("CheckDate", sim.format(new Date()));
                object1.put("CheckCategoryCode", CheckCategoryCode);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 尾部显示的视图
     */

    class FootView extends RecyclerView.ViewHolder implements View.OnClickListener,
            RequestUtilsMotherhHood.OneThreeNoteInterface {

        private TextView footText;

        /**
         * Sets the button label, handles its clicks, and registers this holder as the
         * OneThreeNoteInterface listener so the request result arrives in updateOne.
         */
        public FootView(View itemView) {
            super(itemView);
            footText = (TextView) itemView.findViewById(R.id.foot_view);
            footText.setText("保存");
            footText.setOnClickListener(this);
            RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // Rebuilt on each click, so repeated saves do not pile up items from earlier
                // clicks.
                array = new JSONArray();

                if(Integer.parseInt(CheckCategoryCode)>=2000){
                    // Null slots (rows that never reported) and entries with an empty value are
                    // skipped. For example, slots "5", "" and null send only the "5" entry.
                    for (int i = 0; i < valueArray.length; i++) {
                        if (valueArray[i] != null) {
                            JSONObject object = new JSONObject(valueArray[i].toString());
                            if (!((String) object.get("CheckValue")).equals("")) {
                                array.put(object);
                            }

                        }
                    }
                }else {

                    for (int i = 0; i < valueArray.length; i++) {
                        if(valueArray[i] != null) {
                            JSONObject object = new JSONObject(valueArray[i].toString());
                            if (!((String) object.get("ItemVaue")).equals("")) {
                                array.put(object);
                            }
                        }
                    }
                }
                    // CheckItem is stored as a string, so object1's text holds it quoted and
                    // escaped, as in "CheckItem":"[{\"a\":\"1\"}]".
                    String arrayValue = array.toString();
                    object1.put("CheckItem", arrayValue);
                    String value = object1.toString();
                    // 去掉CheckItem数组外层的引号，使其成为真正的JSON数组
                    StringBuffer buffer = new StringBuffer(value);
                    // The first '[' is taken as CheckItem's own; deleting the character before it
                    // removes the opening quote. An empty list works too, since "[]" loses both
                    // quotes and becomes [].
                    int indexvalue = buffer.indexOf("[");
                    buffer.indexOf("]");
                    StringBuffer values = buffer.deleteCharAt(indexvalue - 1);
                    // The first ']' after that edit closes the array, and the character after it
                    // is the closing quote; a bracket earlier in the header text would shift both
                    // edits.
                    int indexvalue3 = values.indexOf("]");
                    StringBuffer end = values.deleteCharAt(indexvalue3 + 1);
                    // Undoing one level of backslash escapes turns \" back into ", which gives
                    // {"CheckItem":[{"a":"1"}]}. Escapes inside user values keep their own level.
                    String tringJson = end.toString().replaceAll("\\\\(.)", "$1");


                    // Child categories post under 400010 and others under 300012; the third
                    // argument is passed on unchanged.
                    if(Integer.parseInt(CheckCategoryCode)>=2000){
                        RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("400010",tringJson,8);
                    }else {
                        RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300012", tringJson, 8);
                        Log.e("responsevalue","mother-----"+tringJson);
                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void updateOne(String response) {
            try {
                // A response without ResponseCode throws here and is only logged, with no toast.
                // On "200" the context must be an Activity for the cast that closes the screen.
                JSONObject object = new JSONObject(response);
                String resultseCode = object.getString("ResponseCode");
                if (resultseCode.equals("200")){
                    Util.showToast("提交成功");
                    ((Activity)context).finish();


                }else {
                    Util.showToast("提交失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void deleteData(String response) {

        }

    }

    /**
     * 基本信息数字输入框
     */

    class OneThreeNoteViewHolderOne extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private TextView itemName;
        private EditText itemValue;

        /**
         * Every keystroke sends the whole current text with spinner index 0, filed under
         * getPosition(), the row the holder is bound to at that moment, not the row it was created
         * for.
         */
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

    /**
     * 基本信息纯文本输入框
     */

    class OneThreeNoteViewHolderTwo extends RecyclerView.ViewHolder implements View
            .OnClickListener {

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
                    Log.e("value", "---" + s);
                    // Same reporting as the numeric row: full text, index 0, current row position.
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

    /**
     * 生活方式和输入Spinner
     */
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
                    String value = (String) (itemValue.getSelectedItem());
                    // The listener's position is the spinner index, not the row. Choosing the
                    // blank entry sends "" and index 0, which clears the row's saved index and
                    // leaves an empty entry that the save step drops.
                    setJson(getPosition(), value, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


    }

    /**
     * 日期输入
     */
    class OneThreeNoteViewHolderFour extends RecyclerView.ViewHolder implements View
            .OnClickListener, AdapterView.OnItemClickListener {

        private TextView itemName;
        private EditText itemValue;

        public OneThreeNoteViewHolderFour(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemValue = (EditText) itemView.findViewById(R.id.itemvalue);
            // Only the input field gets the click listener, so a click opens the date dialog for
            // that field.
            itemValue.setOnClickListener(this);


            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setJson(getPosition(), s.toString(), 0);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {
            LayoutInflater localinflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            // v is always itemValue here, as that is the only view with this listener, so the cast
            // holds.
            setDate(localinflater, context, (EditText) v);


        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        }

    }


    /**
     * 纯文本
     */
    class OneThreeNoteViewHolderFive extends RecyclerView.ViewHolder implements View
            .OnClickListener {

        private TextView itemName;
        private TextView itemValue;

        /**
         * Used for title rows; the label is set in onBindViewHolder, and any text set on itemValue
         * would still be reported to setJson under the current row.
         */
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

}
