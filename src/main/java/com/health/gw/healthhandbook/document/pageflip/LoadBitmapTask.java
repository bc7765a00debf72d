/*
 * Renders each page of an electronic certificate into a Bitmap of the size given to set. Page 1 is
 * a cover with the title, photo and holder. getRows lists label and value pairs for the
 * certificate type, and paginate splits them into pages by measured text height. Pages after those
 * show vaccination records for type 20, two visits per page. getPageCount and getBitmap both
 * rebuild the same pagination from the current size, so set must run before either of them for the
 * page count and the drawing to agree. One shared instance holds the context and an access-ordered
 * cache of drawn pages for a single bean.
 */
package com.health.gw.healthhandbook.document.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.bean.Vaccine;
import com.health.gw.healthhandbook.bean.VaccineItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子证件的页面位图：按证件类型（zjlx）把证件内容画成一页一页的位图，PageRender 再把它画到翻页纹理上。
 * 第 1 页是封面（证件名称、持证人、照片），之后是证件内容，一页放不下的接着放到下一页；
 * 儿童预防接种证（zjlx 20）最后再加 VaccinePage 页接种记录，每页两次接种。
 */
public final class LoadBitmapTask {

    /**
     * The shared instance, created on the first get; this class never resets it.
     */
    private static LoadBitmapTask __object;

    private Context mContext;
    private int mWidth;
    private int mHeight;
    /**
     * 最多缓存几页画好的位图；同一证件来回翻页时不用重画
     */
    private int mMaxCached = 1;
    /**
     * The bean the cached pages belong to. It is compared by identity, so a different object
     * clears the cache even when its content is equal.
     */
    private ElectronicBean mCachedBean;
    /**
     * With accessOrder true, iteration starts at the page least recently read or written, so
     * removing the first entry evicts the least recently used page.
     */
    private final LinkedHashMap<Integer, Bitmap> mCache = new LinkedHashMap<>(4, 0.75f, true);

    private final TextPaint mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LoadBitmapTask(Context context) {
        mContext = context;
        mTitlePaint.setColor(Color.parseColor("#C0392B"));
        mTitlePaint.setFakeBoldText(true);
        mLabelPaint.setColor(Color.parseColor("#666666"));
        mValuePaint.setColor(Color.parseColor("#333333"));
        mLinePaint.setColor(Color.parseColor("#D9C9A3"));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public static LoadBitmapTask get(Context context) {
        if (__object == null) {
            // The application context is kept when there is one, so the long-lived instance does
            // not hold on to an activity.
            __object = new LoadBitmapTask(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return __object;
    }

    /**
     * 设置页面大小和缓存页数；大小变了以前画的页都作废
     */
    public void set(int width, int height, int maxCached) {
        // Cached pages were drawn at the old size, so a size change drops them; otherwise the
        // cache is kept across calls.
        if (width != mWidth || height != mHeight) {
            clearCache();
        }
        mWidth = width;
        mHeight = height;
        // A negative count is treated as 0, which turns caching off.
        mMaxCached = Math.max(maxCached, 0);
        // All text sizes scale with the width. For example, width 720 gives base 36, titles of
        // 43.2px, and labels and values of 27px.
        float base = width / 20f;
        mTitlePaint.setTextSize(base * 1.2f);
        mLabelPaint.setTextSize(base * 0.75f);
        mValuePaint.setTextSize(base * 0.75f);
        // The line width is width/200 but at least 2px: for example, 3.6px at width 720 and 2px at
        // width 300.
        mLinePaint.setStrokeWidth(Math.max(2f, width / 200f));
    }

    /**
     * 这份证件一共几页（封面 + 内容页 + 接种记录页）
     */
    public int getPageCount(ElectronicBean bean) {
        // Paginates at the current size, so the count matches getBitmap only when set was called
        // first with the same size. A bean with no rows gives 1 plus its vaccine pages.
        return 1 + paginate(getRows(bean)).size() + getVaccinePageCount(bean);
    }

    /**
     * 第 number 页（从 1 开始）的位图
     */
    public Bitmap getBitmap(int number, ElectronicBean bean) {
        // Switching to another bean drops the pages drawn for the previous one.
        if (bean != mCachedBean) {
            clearCache();
            mCachedBean = bean;
        }
        Bitmap cached = mCache.get(number);
        // A recycled bitmap cannot be drawn, so it is redrawn instead of returned. A cached page
        // is returned as the same Bitmap object each time.
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        // Before set is called the size is 0, so a 1x1 bitmap is made instead of a zero-sized one.
        int width = Math.max(mWidth, 1);
        int height = Math.max(mHeight, 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawBackground(canvas);

        // Page numbers map as follows: 1 is the cover, 2 up to pages.size()+1 are content pages,
        // and anything higher is a vaccine page. For example, with 3 content pages, number 5 is
        // vaccine page 5-2-3 = 0.
        List<List<String[]>> pages = paginate(getRows(bean));
        // Zero and negative numbers also draw the cover.
        if (number <= 1) {
            drawCover(canvas, bean);
        } else if (number - 2 < pages.size()) {
            drawRows(canvas, bean, pages.get(number - 2), number);
        } else {
            drawVaccines(canvas, bean, number - 2 - pages.size(), number);
        }
        // 照片还没下载完的封面不缓存，下次翻到时重画
        boolean waitPicture = number <= 1 && bean != null && bean.getBitmap() == null;
        if (mMaxCached > 0 && !waitPicture) {
            mCache.put(number, bitmap);
            // Evicts the least recently used pages until the limit holds. For example, with
            // mMaxCached 3 and pages 1, 2 and 3 cached, where 1 was read last, adding page 4
            // removes page 2.
            while (mCache.size() > mMaxCached) {
                Map.Entry<Integer, Bitmap> eldest = mCache.entrySet().iterator().next();
                mCache.remove(eldest.getKey());
            }
        }
        return bitmap;
    }

    private void clearCache() {
        mCache.clear();
        // Also forgets the bean, so the next getBitmap adopts whichever bean it is given.
        mCachedBean = null;
    }

    //证件名称，与 PageFileActivity 的标题相同
    private String getTitle(ElectronicBean bean) {
        // Unknown or missing types, type 8 included, fall back to the generic title.
        String zjlx = bean == null ? null : bean.getZjlx();
        if ("1".equals(zjlx)) {
            return "流动人口婚育证明";
        } else if ("2".equals(zjlx)) {
            return "生育登记服务卡";
        } else if ("3".equals(zjlx)) {
            return "独生子女父母光荣证";
        } else if ("4".equals(zjlx)) {
            return "生育审批";
        } else if ("5".equals(zjlx)) {
            return "婚前医学检查证明";
        } else if ("6".equals(zjlx)) {
            return "孕前优生健康检查";
        } else if ("7".equals(zjlx)) {
            return "孕产期保健信息卡";
        } else if ("9".equals(zjlx)) {
            return "儿童保健手册";
        } else if ("20".equals(zjlx)) {
            return "儿童预防接种证";
        }
        return "电子证件";
    }

    //持证人姓名：各类证件中第一个有值的姓名
    private String getHolder(ElectronicBean bean) {
        if (bean == null) {
            return "";
        }
        // Different certificate types fill different name fields, so these are checked in this
        // order and the first non-empty one wins.
        String[] names = {bean.getXm(), bean.getCzr(), bean.getNfxm(), bean.getName(), bean.getWomanName(),
                bean.getChil_name(), bean.getMotherName(), bean.getFqxm()};
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    /**
     * null values become empty strings, so every row has text to lay out.
     */
    private void add(List<String[]> rows, String label, String value) {
        rows.add(new String[]{label, value == null ? "" : value});
    }

    /**
     * 各类证件的内容：名称 + 值
     */
    private List<String[]> getRows(ElectronicBean b) {
        List<String[]> rows = new ArrayList<>();
        // A bean with no type has no content pages; the cover then says there is no information.
        if (b == null || b.getZjlx() == null) {
            return rows;
        }
        String zjlx = b.getZjlx();
        if (zjlx.equals("1")) {
            add(rows, "姓名", b.getXm());
            add(rows, "性别", b.getCzrxb());
            add(rows, "出生日期", b.getCsrq());
            add(rows, "身份证号", b.getSfz());
            add(rows, "婚育状况", b.getCzrhyzk());
            add(rows, "结婚日期", b.getJhrq());
            add(rows, "户籍地", b.getHjd());
            add(rows, "户籍地计生办电话", b.getHjdjsbdh());
            add(rows, "配偶姓名", b.getPoxm());
            add(rows, "配偶户籍地", b.getPohjd());
            add(rows, "配偶户籍地计生办电话", b.getPohjdjsbdh());
            add(rows, "避孕措施", b.getBycs());
            add(rows, "避孕时间", b.getBysj());
            add(rows, "子女情况", b.getZnxx());
            add(rows, "发证机关", b.getFzjg());
            add(rows, "发证机关地址", b.getFzjgdz());
            add(rows, "邮政编码", b.getYzbm());
            add(rows, "联系电话", b.getLxdh());
            add(rows, "签发日期", b.getFzrq());
            add(rows, "有效期", b.getYxq());
        } else if (zjlx.equals("2") || zjlx.equals("4")) {
            add(rows, "登记卡号", b.getDjkh());
            add(rows, "女方姓名", b.getNfxm());
            add(rows, "女方证件号码", b.getNfzjhm());
            add(rows, "女方民族", b.getNfmz());
            add(rows, "女方婚姻状况", b.getNfhyzk());
            add(rows, "女方工作单位", b.getNfgzdw());
            add(rows, "女方居住地", b.getNfjzd());
            add(rows, "女方户籍地", b.getNfhjd());
            add(rows, "男方姓名", b.getYfxm());
            add(rows, "男方证件号码", b.getYfzjhm());
            add(rows, "男方民族", b.getYfmz());
            add(rows, "男方婚姻状况", b.getYfhyzk());
            add(rows, "男方工作单位", b.getYfgzdw());
            add(rows, "男方居住地", b.getYfjzd());
            add(rows, "男方户籍地", b.getYfhjd());
            add(rows, "婚姻登记时间", b.getHydjsj());
            add(rows, "现有男孩", b.getBoys());
            add(rows, "现有女孩", b.getGirls());
            add(rows, "孩次", b.getHc());
            add(rows, "符合条例", b.getFhtl());
            add(rows, "怀孕时间", b.getHyqssj());
            if (zjlx.equals("4")) {
                add(rows, "子女情况", b.getZnxx());
                add(rows, "子女孩次", b.getZnhc());
                add(rows, "子女性别", b.getZnxb());
                add(rows, "子女出生日期", b.getZncsrq());
            } else {
                add(rows, "登记状态", b.getDjszt());
            }
            add(rows, "经办人", b.getJbr());
            add(rows, "签发单位", b.getFzdw());
            add(rows, "签发日期", b.getFzrq());
        } else if (zjlx.equals("3")) {
            add(rows, "证件编号", b.getZjbh());
            add(rows, "持证人", b.getCzr());
            add(rows, "父亲姓名", b.getFqxm());
            add(rows, "父亲工作单位", b.getFqgzdw());
            add(rows, "母亲姓名", b.getMqxm());
            add(rows, "母亲工作单位", b.getMqgzdw());
            add(rows, "子女姓名", b.getZnxm());
            add(rows, "子女性别", b.getZnxb());
            add(rows, "子女民族", b.getZnmz());
            add(rows, "子女出生日期", b.getZncsrq());
            add(rows, "家庭住址", b.getJtzz());
            add(rows, "签发单位", b.getFzdw());
            add(rows, "签发日期", b.getFzrq());
        } else if (zjlx.equals("5")) {
            add(rows, "婚检编号", b.getMarryCheckNo());
            add(rows, "姓名", b.getName());
            add(rows, "性别", b.getSex());
            add(rows, "出生日期", b.getBirthStr());
            add(rows, "民族", b.getNational());
            add(rows, "身份证号", b.getIDCardNo());
            add(rows, "职业", b.getOccupation());
            add(rows, "户籍地址", b.getRegionAddress());
            add(rows, "现住址", b.getNowAddress());
            add(rows, "对方姓名", b.getOtherName());
            add(rows, "婚检结果", b.getMarryCheckResult());
            add(rows, "医学意见", b.getMedicalAdvice());
            add(rows, "婚检单位", b.getHospName());
            add(rows, "出具日期", b.getProveMarriageDateStr());
        } else if (zjlx.equals("6")) {
            add(rows, "档案编号", b.getNationFileNum());
            add(rows, "妻子姓名", b.getWomanName());
            add(rows, "妻子民族", b.getWomanNational());
            add(rows, "妻子出生日期", b.getWomanBirthStr());
            add(rows, "妻子学历", b.getWomanEducation());
            add(rows, "妻子证件号码", b.getWomanIdCardNo());
            add(rows, "妻子职业", b.getWomanOccupation());
            add(rows, "妻子工作单位", b.getWomanWorkUnit());
            add(rows, "妻子户籍地", b.getWomanAddress());
            add(rows, "妻子现住址", b.getWomanNowRegion());
            add(rows, "妻子联系电话", b.getWomanPhone());
            add(rows, "丈夫姓名", b.getManName());
            add(rows, "丈夫民族", b.getManNational());
            add(rows, "丈夫出生日期", b.getManBirthStr());
            add(rows, "丈夫学历", b.getManEducation());
            add(rows, "丈夫证件号码", b.getManIdCardNo());
            add(rows, "丈夫职业", b.getManOccupation());
            add(rows, "丈夫户籍地", b.getManAddress());
            add(rows, "丈夫现住址", b.getManNowLiveRegion());
            add(rows, "丈夫联系电话", b.getManPhone());
            add(rows, "结婚日期", b.getMarryDateStr());
            add(rows, "县级服务机构", b.getCountyServiceOrganization());
            add(rows, "乡级服务机构", b.getTownServiceOrganization());
            add(rows, "登记医生", b.getRegisteDoctor());
            add(rows, "登记日期", b.getRegisteDateStr());
        } else if (zjlx.equals("7")) {
            add(rows, "母子健康手册编号", b.getPregnancyBooksNum());
            add(rows, "健康卡号", b.getHealthCardNo());
            add(rows, "姓名", b.getName());
            add(rows, "出生日期", b.getBirthStr());
            add(rows, "年龄", b.getAge());
            add(rows, "民族", b.getNational());
            add(rows, "证件类型", b.getVoucherType());
            add(rows, "证件号码", b.getIdCardNo());
            add(rows, "户籍属性", b.getAccountType());
            add(rows, "手机号", b.getMobilePhone());
            add(rows, "现住址", b.getLivingRegion());
            add(rows, "丈夫姓名", b.getManName());
            add(rows, "丈夫国籍", b.getManNationality());
            add(rows, "丈夫民族", b.getManNational());
            add(rows, "丈夫住址", b.getManAddress());
            add(rows, "是否流动人口", b.getIsFlow());
            add(rows, "孕产妇身心健康状况", b.getMonHealthStatus());
            add(rows, "高危孕妇登记", b.getHighRiskSigns());
            add(rows, "接生医院", b.getDeliveryHospName());
            add(rows, "产后访视医院", b.getPostPartumHospName());
            add(rows, "是否新农合", b.getIsVouchers());
            add(rows, "新农合编号", b.getVouchers());
            add(rows, "建档日期", b.getConstructionListDate());
            add(rows, "建档单位", b.getConstructionListUnit());
            add(rows, "建档医生", b.getConstructionListDoctor());
            add(rows, "是否结案", b.getClosed());
            add(rows, "结案日期", b.getClosedDate());
            add(rows, "结案类型", b.getClosedType());
            add(rows, "结案说明", b.getClosedContent());
        } else if (zjlx.equals("9")) {
            add(rows, "儿童保健手册编号", b.getChildHealthBooksNo());
            add(rows, "母子健康卡", b.getBookNum());
            add(rows, "姓名", b.getName());
            add(rows, "性别", b.getSex());
            add(rows, "出生日期", b.getBirthStr());
            add(rows, "血型", b.getBlood());
            add(rows, "户籍地址", b.getAccountAddress());
            add(rows, "现住址", b.getAddress());
            add(rows, "出生体重", b.getBirthWeight());
            add(rows, "出生身长", b.getBirthLength());
            add(rows, "出生孕周", b.getGestationalBirth());
            add(rows, "分娩方式", b.getDeliveryMode());
            add(rows, "出生医院", b.getHospitalBirth());
            add(rows, "父亲姓名", b.getFatherName());
            add(rows, "父亲证件号码", b.getFatherIdCardNo());
            add(rows, "父亲工作单位", b.getFatherWorkUnit());
            add(rows, "母亲姓名", b.getMotherName());
            add(rows, "母亲证件号码", b.getMotherIdCardNo());
            add(rows, "母亲工作单位", b.getMotherWorkUint());
            add(rows, "是否高危新生儿", b.getWhetherHighRisk());
            add(rows, "高危因素", b.getHighRiskFactors());
            add(rows, "既往史", b.getPastHistory());
            add(rows, "过敏史", b.getAllergicHistory());
            add(rows, "免疫接种情况", b.getInoculate());
            add(rows, "出生缺陷", b.getFalut());
            add(rows, "是否留守儿童", b.getIsLeftBehind());
            add(rows, "是否流动儿童", b.getIsFlow());
            add(rows, "建档日期", b.getConstructionListDate());
            add(rows, "建档单位", b.getConstructionListUnit());
            add(rows, "建档医生", b.getConstructionListDoctor());
        } else if (zjlx.equals("20")) {
            add(rows, "儿童编码", b.getChil_code());
            add(rows, "姓名", b.getChil_name());
            add(rows, "性别", b.getChil_sex());
            add(rows, "出生日期", b.getChil_birthday());
            add(rows, "身份证号", b.getChil_cardno());
            add(rows, "居住地", b.getChil_address());
            add(rows, "发证单位", b.getDepa_fullname());
            add(rows, "发证日期", b.getChil_carddate());
        }
        return rows;
    }

    private int getVaccinePageCount(ElectronicBean bean) {
        // Vaccine pages exist only for type 20 with a vaccine list; the number of those pages
        // comes from the bean.
        if (bean == null || !"20".equals(bean.getZjlx()) || bean.getVaccines() == null) {
            return 0;
        }
        return bean.getVaccinePage();
    }

    private float margin() {
        // The outer margin is a fixed share of the width, for example about 51px at width 720.
        return mWidth / 14f;
    }

    private StaticLayout makeLayout(String text, TextPaint paint, int width) {
        // The width is floored at 1 so that a page not yet sized still gets a layout. Lines use
        // 1.1 spacing with no extra padding.
        return new StaticLayout(text, paint, Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0f, false);
    }

    //内容区顶部（页眉之下）和每行的高度都按当前页面大小计算
    private float contentTop() {
        // Leaves room for the header: the title baseline sits at the margin plus one title size,
        // the rule half a title size below that, and the content half a title size further down.
        return margin() + mTitlePaint.getTextSize() * 2f;
    }

    private float rowHeight(String[] row) {
        // The label column is 34% of the page width and the value column takes the rest inside the
        // margins; at width 720 that is 244px and 373px. This must match drawRows exactly, or
        // pages split here will overflow or leave gaps when they are drawn.
        int labelWidth = (int) (mWidth * 0.34f);
        int valueWidth = (int) (mWidth - margin() * 2 - labelWidth);
        StaticLayout value = makeLayout(row[1], mValuePaint, valueWidth);
        StaticLayout label = makeLayout(row[0], mLabelPaint, labelWidth);
        // The height of the taller of the two wrapped cells, plus a gap of 0.8 times the value
        // text size.
        return Math.max(value.getHeight(), label.getHeight()) + mValuePaint.getTextSize() * 0.8f;
    }

    /**
     * 按页面高度把内容分到各页
     */
    private List<List<String[]>> paginate(List<String[]> rows) {
        List<List<String[]>> pages = new ArrayList<>();
        if (rows.isEmpty()) {
            return pages;
        }
        // Content stops 1.5 margins above the bottom edge.
        float bottom = mHeight - margin() * 1.5f;
        List<String[]> page = new ArrayList<>();
        float y = contentTop();
        for (String[] row : rows) {
            // Before set gives a width, every row measures 0, so all rows go on one page.
            float h = mWidth > 0 ? rowHeight(row) : 0;
            // A new page starts only when the current page already holds something, so a row
            // taller than a whole page is still placed, alone on its own page.
            if (!page.isEmpty() && y + h > bottom) {
                pages.add(page);
                page = new ArrayList<>();
                y = contentTop();
            }
            page.add(row);
            y += h;
        }
        // The last page is always added; it is never empty, because rows was not empty.
        pages.add(page);
        return pages;
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#FFFDF5"));
        // The border sits half a margin in from each edge, inside the content margin.
        float m = margin() / 2f;
        canvas.drawRect(new RectF(m, m, canvas.getWidth() - m, canvas.getHeight() - m), mLinePaint);
    }

    //页眉：证件名称与页码
    private void drawHeader(Canvas canvas, ElectronicBean bean, int number) {
        float m = margin();
        float y = m + mTitlePaint.getTextSize();
        canvas.drawText(getTitle(bean), m, y, mTitlePaint);
        String page = "第" + number + "页";
        // The page label is right-aligned by subtracting its measured width from the right margin.
        canvas.drawText(page, mWidth - m - mLabelPaint.measureText(page), y, mLabelPaint);
        float lineY = y + mTitlePaint.getTextSize() * 0.5f;
        canvas.drawLine(m, lineY, mWidth - m, lineY, mLinePaint);
    }

    private void drawCover(Canvas canvas, ElectronicBean bean) {
        float centerX = mWidth / 2f;
        String title = getTitle(bean);
        // A copy of the title paint, so enlarging it does not change the header size on the other
        // pages.
        TextPaint big = new TextPaint(mTitlePaint);
        big.setTextSize(mTitlePaint.getTextSize() * 1.5f);
        // The cover title baseline sits at 22% of the page height, centered horizontally by half
        // its measured width.
        float y = mHeight * 0.22f;
        canvas.drawText(title, centerX - big.measureText(title) / 2f, y, big);

        // 持证人照片
        Bitmap picture = bean == null ? null : bean.getBitmap();
        float size = mWidth * 0.32f;
        // The photo box is 32% of the width wide and 1.25 times as tall, and starts one big-title
        // size below the title baseline.
        RectF photo = new RectF(centerX - size / 2f, y + big.getTextSize(), centerX + size / 2f, y + big.getTextSize() + size * 1.25f);
        if (picture != null && !picture.isRecycled()) {
            // A null source rect draws the whole photo scaled into the box; without a usable
            // photo, the empty frame is drawn instead.
            canvas.drawBitmap(picture, null, photo, null);
        } else {
            canvas.drawRect(photo, mLinePaint);
        }

        float textY = photo.bottom + mValuePaint.getTextSize() * 2.5f;
        String holder = getHolder(bean);
        if (!TextUtils.isEmpty(holder)) {
            String text = "持证人：" + holder;
            canvas.drawText(text, centerX - mValuePaint.measureText(text) / 2f, textY, mValuePaint);
            textY += mValuePaint.getTextSize() * 1.8f;
        }
        // The same getRows that paginate uses decides whether there is any content to swipe to.
        if (getRows(bean).isEmpty()) {
            String text = "暂无证件信息";
            canvas.drawText(text, centerX - mLabelPaint.measureText(text) / 2f, textY, mLabelPaint);
        } else {
            String text = "向左滑动查看证件内容";
            // The swipe hint is pinned at the bottom, on the same line where paginate ends the
            // content.
            canvas.drawText(text, centerX - mLabelPaint.measureText(text) / 2f, mHeight - margin() * 1.5f, mLabelPaint);
        }
    }

    private void drawRows(Canvas canvas, ElectronicBean bean, List<String[]> rows, int number) {
        drawHeader(canvas, bean, number);
        float m = margin();
        int labelWidth = (int) (mWidth * 0.34f);
        int valueWidth = (int) (mWidth - m * 2 - labelWidth);
        float y = contentTop();
        for (String[] row : rows) {
            StaticLayout label = makeLayout(row[0], mLabelPaint, labelWidth);
            StaticLayout value = makeLayout(row[1], mValuePaint, valueWidth);
            // Each row is drawn from its own origin: the label at the left margin and the value
            // after the label column, then the canvas is restored for the next row.
            canvas.save();
            canvas.translate(m, y);
            label.draw(canvas);
            canvas.translate(labelWidth, 0);
            value.draw(canvas);
            canvas.restore();
            // Uses the same height formula as rowHeight, so rows land where paginate expected
            // them.
            float h = Math.max(value.getHeight(), label.getHeight()) + mValuePaint.getTextSize() * 0.8f;
            y += h;
            // The rule sits 0.4 text size above the next row, in the middle of the gap between
            // rows.
            canvas.drawLine(m, y - mValuePaint.getTextSize() * 0.4f, mWidth - m, y - mValuePaint.getTextSize() * 0.4f, mLinePaint);
        }
    }

    /**
     * 接种记录页：第 index 页放第 2*index 和 2*index+1 次接种，每次接种的各个疫苗由 VaccineAdapter 生成行
     */
    private void drawVaccines(Canvas canvas, ElectronicBean bean, int index, int number) {
        drawHeader(canvas, bean, number);
        if (bean == null || bean.getVaccines() == null) {
            return;
        }
        ArrayList<Vaccine> vaccines = bean.getVaccines();
        float m = margin();
        float y = contentTop();
        // Vaccine page index shows entries 2*index and 2*index+1, stopping early at the end of the
        // list; for example, index 1 shows entries 2 and 3.
        for (int i = index * 2; i < index * 2 + 2 && i < vaccines.size(); i++) {
            Vaccine vaccine = vaccines.get(i);
            canvas.drawText("接种日期：" + vaccine.getInoc_date(), m, y + mValuePaint.getTextSize(), mValuePaint);
            y += mValuePaint.getTextSize() * 1.8f;
            ArrayList<VaccineItem> items = vaccine.getVaccineItems();
            if (items == null || items.isEmpty()) {
                // A visit without items shows only its date line.
                continue;
            }
            VaccineAdapter adapter = new VaccineAdapter(items, mContext);
            View rows = null;
            for (int j = 0; j < items.size(); j++) {
                View view = adapter.getView(j, null, null);
                if (view != null) {
                    rows = view;
                }
            }
            if (rows != null) {
                int width = (int) (mWidth - m * 2);
                // The text size is applied before measuring, so the measured height fits the
                // scaled text.
                applyTextSize(rows);
                // The view is never attached to a window, so it is measured here at the exact
                // content width with unbounded height, then laid out at its own size.
                rows.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
                canvas.save();
                canvas.translate(m, y);
                // The clip makes rows that do not fit stop one margin above the page bottom
                // instead of running off the page.
                canvas.clipRect(new Rect(0, 0, width, (int) (mHeight - m - y)));
                rows.draw(canvas);
                canvas.restore();
                // The next visit starts one text size below the rows just drawn.
                y += rows.getMeasuredHeight() + mValuePaint.getTextSize();
            }
        }
    }

    //接种记录行的文字按页面大小缩放
    private void applyTextSize(View view) {
        // Only TextViews and the children of LinearLayouts are reached; views inside any other
        // ViewGroup keep their text sizes. Text is set to 0.9 times the value text size, in
        // pixels.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mValuePaint.getTextSize() * 0.9f);
        } else if (view instanceof LinearLayout) {
            LinearLayout group = (LinearLayout) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i));
            }
        }
    }
}
