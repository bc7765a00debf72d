/*
 * Shows a list of album categories fetched from a server and lets the user open, create or delete
 * them. Setup runs only while read-storage permission is held, either straight from onCreate or
 * from the permission callback, and ends by sending a request through the shared
 * RequestUtilChildCheck helper with this activity as listener. upDateDetail takes a single
 * category GUID and asks for its children; upProducedetai rebuilds arrayList from the reply and
 * wires the list, footer and click handlers. The long-click dialog sends a request through
 * RequestUtilPargnacyRecord whose reply lands in newRequestInfo, with the dialog pd, the rows and
 * the pending position shared across these callbacks.
 */
package com.health.gw.healthhandbook;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.childen.CreatePhoto;
import com.health.gw.healthhandbook.childen.LiveVideo;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.NoScrollListview;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.UUID;

import me.xiaopan.sketch.SketchImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPicture extends BaseActivity implements ModeuleThreeInterface, RequestUtilPargnacyRecord.DataInfoListener, View.OnClickListener {
    TextView messageBack;
    LinearLayout   toolBac;
    NoScrollListview pictureVideo;
    ProgressBar        progressbar;
    ImageView          ivMonent, backHome, imageAdd;
    /**
     * Each row is a four-element list: index 0 CategoryAbstract, 1 CategoryTitle, 2 CategoryGUID,
     * 3 CategoryCoverPicURL, with "" for any missing key; the adapter and the click handlers read
     * these fixed positions.
     */
    ArrayList<ArrayList> arrayList = new ArrayList<>();
    VideoPhotoListAdapter adapter;
    LinearLayout          footviewButton;
    View                  footView;
    /**
     * Replaced by every showProgress call, so later dismiss calls act only on the most recently
     * shown dialog.
     */
    private ProgressDialog pd;
    /**
     * Position of the row whose delete was confirmed last; newRequestInfo removes that index when
     * the reply reports success.
     */
    private int            white;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int READSTORAGE=999;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picture);
        Util.immerSive(this);
        // Without read-storage permission nothing else is set up here; the same steps run from
        // onRequestPermissionsResult once the permission is granted.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(VideoPicture.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READSTORAGE);
            }
        }else{
            // On devices with a navigation bar the content root is passed to AndroidWorkaround
            // before any views are bound.
            if (AndroidWorkaround.checkDeviceHasNavigationBar(VideoPicture.this)) {
                View rootView = findViewById(android.R.id.content);
                AndroidWorkaround.assistActivity(rootView);
            }
            // Must run before the following lines, which use the views it looks up.
            initVideoID();
            messageBack.setText("视频与图片");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
            // Decodes the image at the path from Util.getLastPhotoByPath and scales it to a 120 by
            // 90 thumbnail.
            ivMonent.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(Util.getLastPhotoByPath(VideoPicture.this)), 120, 90));
            // Inflated with no parent; it is attached to the list only later, in upProducedetai.
            footView = Util.getLayoutInflater(VideoPicture.this).inflate(R.layout.video_foot, null);
            footviewButton = (LinearLayout) footView.findViewById(R.id.footview);
            findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Opens the system image picker with request code 1; onActivityResult does
                        // nothing beyond calling super for that code.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            arrayList.clear();
            // Empties the saved "guid_catgory" entry; upDateDetail later saves a GUID under that
            // key only when getCategoryGUID returns empty.
            SharedPreferences.saveData(VideoPicture.this, "guid_catgory", "");
            // The dialog stays up until one of the reply callbacks dismisses it.
            showProgress();
            // Both helpers are reached through shared static instances, so this activity registers
            // itself as listener before each request is sent.
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(VideoPicture.this);
            RequestUtilChildCheck.ruquestUtil.setModuelListen(VideoPicture.this);
            // With no stored category GUID the first request sends the user id (code 120000, mode
            // 1); otherwise the stored GUID goes out as parent in a 120001 request (mode 2).
            // Payloads are built by concatenation, so a user id of 42 gives {UserID:42}.
            if (SharedPreferences.getCategoryGUID().equals("")) {
                RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120000", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
            }
            else {
                RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120001", "{Parent_CategoryGUID:" + SharedPreferences.getCategoryGUID() + "}", 2);
            }
        }
    }
    /**
     * Binds the views used by setup and the callbacks; the back and add buttons both route to this
     * activity's onClick.
     */
    private void initVideoID() {
        messageBack = (TextView) findViewById(R.id.message_title);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        pictureVideo = (NoScrollListview) findViewById(R.id.picture_video);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        ivMonent = (ImageView) findViewById(R.id.iv_monent);
        backHome = (ImageView) findViewById(R.id.back_home);
        imageAdd = (ImageView) findViewById(R.id.image_add);
        backHome.setOnClickListener(VideoPicture.this);
        imageAdd.setOnClickListener(VideoPicture.this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns from CreatePhoto or LiveVideo, both started with CREATEPHOTO, reload the list
        // whatever the result code, repeating the GUID branch from onCreate.
        if (requestCode == CREATEPHOTO) {
            RequestUtilChildCheck.ruquestUtil.setModuelListen(VideoPicture.this);
            if (SharedPreferences.getCategoryGUID().equals("")) {
                RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120000", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
            }
            else {
                RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120001", "{Parent_CategoryGUID:" + SharedPreferences.getCategoryGUID() + "}", 2);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a fresh spinner dialog on each call; back can cancel it, a tap outside cannot.
     */
    private void showProgress() {
        pd = new ProgressDialog(VideoPicture.this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Log.e("categoryvalue", "1");
            String CategoryGUID = (String) jsonObject.get("ResponseData");
            if (SharedPreferences.getCategoryGUID().equals("")) {
                SharedPreferences.saveData(VideoPicture.this, "guid_catgory", CategoryGUID);
            }
            Log.e("categoryvalue", CategoryGUID);
            RequestUtilChildCheck.ruquestUtil.setModuelListen(VideoPicture.this);
            // Uses the GUID from this reply, not the stored one, even when a stored GUID already
            // exists.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120001", "{Parent_CategoryGUID:" + CategoryGUID + "}", 2);
        }
        catch (JSONException e) {
            Log.e("categoryvalue", e.getMessage());
            e.printStackTrace();
            progressbar.setVisibility(View.GONE);
            pd.dismiss();
        }
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        // Old rows are dropped and the dialog closed before parsing, so after a JSONException only
        // the rows parsed before the failure remain.
        arrayList.clear();
        progressbar.setVisibility(View.GONE);
        pd.dismiss();
        String parent_Guid = null;
        try {
            JSONObject user_jsonObject = new JSONObject(jsondate);
            JSONArray jsonArray = user_jsonObject.getJSONArray("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {
                ArrayList arrayobj = new ArrayList<>();
                JSONObject obj = (JSONObject) jsonArray.get(i);
                // Every object yields exactly four entries in fixed order, so the indices used
                // elsewhere line up even when keys are absent.
                String des = "";
                if (obj.has("CategoryAbstract")) {
                    des = (String) obj.get("CategoryAbstract");
                    arrayobj.add(des);
                }
                else {
                    arrayobj.add("");
                }
                if (obj.has("CategoryTitle")) {
                    String title = (String) obj.get("CategoryTitle");
                    arrayobj.add(title);
                }
                else {
                    arrayobj.add("");
                }
                if (obj.has("CategoryGUID")) {
                    String CategoryGUID = (String) obj.get("CategoryGUID");
                    arrayobj.add(CategoryGUID);
                }
                else {
                    arrayobj.add("");
                }
                if (obj.has("CategoryCoverPicURL")) {
                    String CategoryPicUrl = (String) obj.get("CategoryCoverPicURL");
                    arrayobj.add(CategoryPicUrl);
                }
                else {
                    arrayobj.add("");
                }
                // parent_Guid ends as the value from the last object that has Parent_CategoryGUID,
                // or null if none has it.
                if (obj.has("Parent_CategoryGUID")) {
                    parent_Guid = obj.optString("Parent_CategoryGUID");
                }
                arrayList.add(arrayobj);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            Log.e("response", "exception" + e.getMessage());
        }
        Log.i("arrayList", "--------->" + arrayList);
        // A new adapter is made on each reply; it reads arrayList directly, so later removals only
        // need notifyDataSetChanged.
        adapter = new VideoPhotoListAdapter();
        // Stops another copy of the footer being stacked on each reply.
        if (pictureVideo.getFooterViewsCount() < 1) {
            pictureVideo.addFooterView(footView);
        }
        pictureVideo.setAdapter(adapter);
        // Copied into a final local so the listener can capture it; when null, the "" +
        // concatenation below passes the text "null".
        final String finalParent_Guid = parent_Guid;
        pictureVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped category in LiveVideo with its GUID, title and the shared
                // parent GUID, using CREATEPHOTO so coming back reloads the list.
                Intent intent = new Intent(VideoPicture.this, LiveVideo.class);
                if (arrayList.size() > 0) {
                    intent.putExtra("CategoryGUID", "" + arrayList.get(position).get(2));
                    intent.putExtra("CategoryTitle", "" + arrayList.get(position).get(1));
                    intent.putExtra("parent_Guid", "" + finalParent_Guid);
                    startActivityForResult(intent, CREATEPHOTO);
                }
            }
        });
        pictureVideo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPicture.this);
                builder.setMessage("确定删除?");
                builder.setTitle("删除相册");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row's GUID is sent with code 120005; the row stays in the list until
                        // newRequestInfo sees code "200".
                        showProgress();
                        String categoryGUID = (String) arrayList.get(position).get(2);
                        // Recorded so the success reply knows which row to drop.
                        white = position;
                        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(VideoPicture.this);
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("120005", "{CategoryGUID:" + categoryGUID + "}");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });
        // The footer button opens CreatePhoto just as the image_add button does.
        footviewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPicture.this, CreatePhoto.class);
                startActivityForResult(intent, CREATEPHOTO);
            }
        });
        return null;
    }

    /**
     * Holds a row's views and is stored as the row's tag, so recycled rows skip the findViewById
     * lookups.
     */
    class ViewHolder {
        SketchImageView img;
        TextView tv_title;
        TextView tv_content;
    }

    @Override
    public void newRequestInfo(String response) {
        // Any code other than "200", or a parse error, leaves the list unchanged and shows no
        // message.
        pd.dismiss();
        try {
            JSONObject responseData = new JSONObject(response);
            String code = responseData.getString("ResponseCode");
            if (code.equals("200")) {
                // white is an int, so this removes by index rather than by object.
                arrayList.remove(white);
                adapter.notifyDataSetChanged();
                // 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(getBaseContext(), "删除成功", 0).show();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final int CREATEPHOTO = 9;

    class VideoPhotoListAdapter extends BaseAdapter {

        /**
         * Counts only the data rows; the footer is added by the ListView itself.
         */
        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(VideoPicture.this, R.layout.video_pic_list_item, null);
                holder.img = (SketchImageView) convertView.findViewById(R.id.item_thumbnail);
                holder.tv_title = (TextView) convertView.findViewById(R.id.title);
                holder.tv_content = (TextView) convertView.findViewById(R.id.desction);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_content.setText("" + arrayList.get(position).get(0));
            holder.tv_title.setText("" + arrayList.get(position).get(1));
            // Index 3 is the cover URL; an empty one shows the default avatar instead of loading.
            String url = arrayList.get(position).get(3).toString();
            if ("".equals(url)) {
                holder.img.displayResourceImage(R.mipmap.default_avatar);
            }
            else {
                // A random UUID signature gives every bind a new cache key, so Glide fetches the
                // image again on each getView instead of reusing its cached copy.
                Glide.with(getApplicationContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).into(holder.img);
            }
            return convertView;
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        pd.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back_home) {
            finish();
        } else if (i == R.id.image_add) {
            Intent intent = new Intent(VideoPicture.this, CreatePhoto.class);
            startActivityForResult(intent, CREATEPHOTO);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are only passed on to super.
        if (requestCode == READSTORAGE) {
            // An empty grantResults array, as on an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (AndroidWorkaround.checkDeviceHasNavigationBar(VideoPicture.this)) {
                    View rootView = findViewById(android.R.id.content);
                    AndroidWorkaround.assistActivity(rootView);
                }
                // Repeats the setup from onCreate now that the permission is held.
                initVideoID();
                messageBack.setText("视频与图片");
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
                ivMonent.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(Util.getLastPhotoByPath(VideoPicture.this)), 120, 90));
                footView = Util.getLayoutInflater(VideoPicture.this).inflate(R.layout.video_foot, null);
                footviewButton = (LinearLayout) footView.findViewById(R.id.footview);
                findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                arrayList.clear();
                SharedPreferences.saveData(VideoPicture.this, "guid_catgory", "");
                showProgress();
                RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(VideoPicture.this);
                RequestUtilChildCheck.ruquestUtil.setModuelListen(VideoPicture.this);
                if (SharedPreferences.getCategoryGUID().equals("")) {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120000", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
                }
                else {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120001", "{Parent_CategoryGUID:" + SharedPreferences.getCategoryGUID() + "}", 2);
                }
            }else {
                Util.showToast("请允许存储权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
