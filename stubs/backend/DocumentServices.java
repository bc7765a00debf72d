/*
 * Part of the stand-in backend (see StandInBackend): the services of birth registration, electronic documents.
 * Reference data: backend/document.json (regions of the registration's address selector, the code tables of its
 * dropdowns, the document types). Tables: "regphotos" (uploaded registration photos), "registrations" (what 700014
 * / 700008 submitted; listed as applications, 700015 Type 0), "documents" (documents the authority issued to a user,
 * fields UserID, id, zjlx, zjzt, zjbh, fzsj, sljg and the detail fields 700017 returns; 700015 Type 1).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

class DocumentServices {
    private static final String[][] OLD_FORM = {
            {"SQ_XM", "SQRXM"}, {"SQ_SFZ", "YFZJHM"}, {"SQ_GZDW", "YFGZDW"}, {"SQ_JTZZ", "YFXJDXXDZ"},
            {"SQ_POXM", "ZFXM"}, {"SQ_POSFZ", "ZFZJHM"}, {"SQ_POGZDW", "ZFGZDW"}, {"SQ_POSJHM", "ZFYDDH"},
            {"SQ_SYHC", "SLHC"}, {"SQ_JGMC", "sljg"}, {"SQ_DQQKRQ", "HYSJ"}};

    static void register(StandInBackend b) {
        b.register("700010", r -> regions(b, r));
        b.register("700011", r -> codeTable(b, r));
        b.register("700012", r -> uploadPhoto(b, r));
        b.register("700013", r -> deletePhoto(b, r));
        b.register("700014", r -> submit(b, r));
        b.register("700015", r -> list(b, r));
        b.register("700017", r -> detail(b, r));
        b.register("700018", r -> delete(b, r));
        b.register("700005", r -> addMaterial(b, r));
        b.register("700008", r -> submit(b, r));
        b.register("700009", r -> lookRegistration(b, r));
    }

    private static JsonObject error(String message) {
        return StandInBackend.envelope("100", message, null);
    }

    private static boolean knownUser(StandInBackend b, StandInBackend.Request r) {
        return !r.get("UserID").isEmpty() && b.store.find("users", "UserID", r.get("UserID")) != null;
    }

    /** 700010: the child areas of areacode ("" for the first level); an area without children answers an empty list. */
    private static JsonObject regions(StandInBackend b, StandInBackend.Request r) {
        String parent = r.get("areacode");
        JsonArray regions = b.data("document").getAsJsonArray("regions");
        JsonArray children = new JsonArray();
        boolean known = parent.isEmpty();
        for (JsonElement e : regions) {
            JsonObject region = e.getAsJsonObject();
            known |= Store.text(region, "areaID").equals(parent);
            if (Store.text(region, "parent").equals(parent)) {
                JsonObject item = new JsonObject();
                item.addProperty("areaID", Store.text(region, "areaID"));
                item.addProperty("areaName", Store.text(region, "areaName"));
                children.add(item);
            }
        }
        return known ? StandInBackend.envelope("200", "请求成功", children) : error("没有此地区");
    }

    private static String regionName(StandInBackend b, String code) {
        for (JsonElement e : b.data("document").getAsJsonArray("regions")) {
            if (Store.text(e.getAsJsonObject(), "areaID").equals(code)) {
                return Store.text(e.getAsJsonObject(), "areaName");
            }
        }
        return "";
    }

    /** 700011: the code table of cateid, [{bm, mc}]. */
    private static JsonObject codeTable(StandInBackend b, StandInBackend.Request r) {
        JsonObject tables = b.data("document").getAsJsonObject("codeTables");
        if (!tables.has(r.get("cateid"))) {
            return error("没有此码表");
        }
        return StandInBackend.envelope("200", "请求成功", tables.get(r.get("cateid")).deepCopy());
    }

    private static String codeName(StandInBackend b, String cateid, String bm) {
        JsonElement table = b.data("document").getAsJsonObject("codeTables").get(cateid);
        for (JsonElement e : table.getAsJsonArray()) {
            if (Store.text(e.getAsJsonObject(), "bm").equals(bm)) {
                return Store.text(e.getAsJsonObject(), "mc");
            }
        }
        return "";
    }

    /** 700012: keeps the uploaded file part "Picture" and answers its picguid. */
    private static JsonObject uploadPhoto(StandInBackend b, StandInBackend.Request r) {
        if (!knownUser(b, r)) {
            return error("用户不存在");
        }
        byte[] file = r.files.get("Picture");
        if (file == null || file.length == 0) {
            return error("照片为空，请重新上传");
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("picguid", "P" + b.store.newId());
        photo.addProperty("UserID", r.get("UserID"));
        photo.addProperty("filename", r.get("filename"));
        photo.addProperty("size", file.length);
        b.store.add("regphotos", photo);
        JsonObject data = new JsonObject();
        data.addProperty("picguid", Store.text(photo, "picguid"));
        return StandInBackend.envelope("200", "上传成功", data);
    }

    private static JsonObject photoOf(StandInBackend b, String userId, String picguid) {
        for (JsonObject p : b.store.where("regphotos", "picguid", picguid)) {
            if (Store.text(p, "UserID").equals(userId)) {
                return p;
            }
        }
        return null;
    }

    /** 700013: deletes one of the user's uploaded photos. */
    private static JsonObject deletePhoto(StandInBackend b, StandInBackend.Request r) {
        JsonObject photo = photoOf(b, r.get("UserID"), r.get("picguid"));
        if (photo == null) {
            return error("照片不存在");
        }
        synchronized (b.store) {
            b.store.table("regphotos").remove(photo);
        }
        return StandInBackend.envelope("200", "删除成功", null);
    }

    /** 700014 (and the older form, 700008): keeps the registration with its children and photos; it waits for the office (zjzt 0). */
    private static JsonObject submit(StandInBackend b, StandInBackend.Request r) {
        if (!knownUser(b, r)) {
            return error("用户不存在");
        }
        JsonObject reg = r.data.deepCopy();
        if (reg.has("clxx")) {
            for (JsonElement e : reg.getAsJsonArray("clxx")) {
                if (photoOf(b, r.get("UserID"), Store.text(e.getAsJsonObject(), "picguid")) == null) {
                    return error("登记材料照片不存在，请重新上传");
                }
            }
        }
        String id = b.store.newId();
        reg.addProperty("id", id);
        reg.addProperty("SQ_GUID", id);
        reg.addProperty("zjlx", b.data("document").get("registrationType").getAsString());
        reg.addProperty("zjzt", "0");
        reg.addProperty("sbly", "");
        reg.addProperty("zjbh", "");
        reg.addProperty("fzsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject place = b.data("document").getAsJsonObject("acceptPlaces");
        String prefix = place.has(r.get("SQSLF")) ? place.get(r.get("SQSLF")).getAsString() : "";
        String office = regionName(b, Store.text(reg, prefix + "DM"));
        reg.addProperty("sljg", office.isEmpty() ? "" : office + "计划生育服务站");
        b.store.add("registrations", reg);
        JsonObject data = new JsonObject();
        data.addProperty("SQ_GUID", id);
        return StandInBackend.envelope("200", "提交成功", data);
    }

    /** 700015: Type 0 the user's registrations (applications), Type 1 the documents issued to the user. */
    private static JsonObject list(StandInBackend b, StandInBackend.Request r) {
        if (!knownUser(b, r)) {
            return error("用户不存在");
        }
        String table = "1".equals(r.get("Type")) ? "documents" : "registrations";
        JsonArray out = new JsonArray();
        for (JsonObject o : b.store.where(table, "UserID", r.get("UserID"))) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "zjlx", "zjbh", "fzsj", "sljg", "sbly"}) {
                item.addProperty(f, Store.text(o, f));
            }
            // the state is a number (the app reads it as 9.0, ElectronicAdapter parses it as one)
            item.addProperty("zjzt", Double.valueOf(Store.text(o, "zjzt")));
            out.add(item);
        }
        return StandInBackend.envelope("200", "请求成功", out);
    }

    private static String zjlx(StandInBackend.Request r) {
        return r.get("Zjlx").isEmpty() ? r.get("zjlx") : r.get("Zjlx");
    }

    private static boolean knownType(StandInBackend b, StandInBackend.Request r) {
        return b.data("document").getAsJsonObject("documentTypes").has(zjlx(r));
    }

    /** The user's document or application: the app sends Id/Zjlx, or id/zjlx as its bean names them. */
    private static JsonObject findDocument(StandInBackend b, StandInBackend.Request r) {
        String id = r.get("Id").isEmpty() ? r.get("id") : r.get("Id");
        String zjlx = zjlx(r);
        for (String table : new String[]{"documents", "registrations"}) {
            for (JsonObject o : b.store.where(table, "id", id)) {
                if (Store.text(o, "UserID").equals(r.get("UserID")) && Store.text(o, "zjlx").equals(zjlx)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** 700017: an issued document's fields, or a registration's card (zjlx 2) computed from what was submitted. */
    private static JsonObject detail(StandInBackend b, StandInBackend.Request r) {
        if (!knownType(b, r)) {
            return error("没有此类证件");
        }
        JsonObject o = findDocument(b, r);
        if (o == null) {
            return error("证件不存在");
        }
        if (b.store.table("documents").contains(o)) {
            JsonObject data = o.deepCopy();
            data.remove("UserID");
            return StandInBackend.envelope("200", "请求成功", data);
        }
        JsonObject card = new JsonObject();
        card.addProperty("djkh", Store.text(o, "id"));
        String[][] sides = {{"nf", "YF"}, {"yf", "ZF"}};
        for (String[] s : sides) {
            card.addProperty(s[0] + "xm", Store.text(o, s[1] + "XM"));
            card.addProperty(s[0] + "zjhm", Store.text(o, s[1] + "ZJHM"));
            card.addProperty(s[0] + "mz", codeName(b, "19", Store.text(o, s[1] + "MZ")));
            card.addProperty(s[0] + "hyzk", codeName(b, "11", Store.text(o, s[1] + "HYZK")));
            card.addProperty(s[0] + "gzdw", Store.text(o, s[1] + "GZDW"));
            card.addProperty(s[0] + "jzd", Store.text(o, s[1] + "XJDXXDZ") + Store.text(o, s[1] + "XJDMPH"));
            card.addProperty(s[0] + "hjd", Store.text(o, s[1] + "HJDXXDZ") + Store.text(o, s[1] + "HJDMPH"));
        }
        card.addProperty("hydjsj", Store.text(o, "JHRQ").trim());
        card.addProperty("hc", Store.text(o, "SLHC"));
        card.addProperty("fhtl", codeName(b, "92", Store.text(o, "FHTL")));
        card.addProperty("hyqssj", Store.text(o, "HYSJ"));
        int boys = 0;
        int girls = 0;
        if (o.has("znxx")) {
            for (JsonElement e : o.getAsJsonArray("znxx")) {
                if ("1".equals(Store.text(e.getAsJsonObject(), "XB"))) {
                    boys++;
                } else {
                    girls++;
                }
            }
        }
        card.addProperty("boys", String.valueOf(boys));
        card.addProperty("girls", String.valueOf(girls));
        JsonObject status = b.data("document").getAsJsonObject("statusNames");
        card.addProperty("djszt", status.has(Store.text(o, "zjzt")) ? status.get(Store.text(o, "zjzt")).getAsString() : "");
        card.addProperty("fzdw", Store.text(o, "sljg"));
        card.addProperty("fzrq", Store.text(o, "fzsj"));
        card.addProperty("jbr", "");
        return StandInBackend.envelope("200", "请求成功", card);
    }

    /** 700018: deletes one of the user's documents or applications. */
    private static JsonObject delete(StandInBackend b, StandInBackend.Request r) {
        if (!knownType(b, r)) {
            return error("没有此类证件");
        }
        JsonObject o = findDocument(b, r);
        if (o == null) {
            return error("证件不存在");
        }
        synchronized (b.store) {
            b.store.table("documents").remove(o);
            b.store.table("registrations").remove(o);
        }
        return StandInBackend.envelope("200", "删除成功", null);
    }

    /** 700005: adds a material (DJCL_LX, DJCL_SSR, DJCL_BYTES) to the user's registration SQ_GUID. */
    private static JsonObject addMaterial(StandInBackend b, StandInBackend.Request r) {
        JsonObject reg = b.store.find("registrations", "SQ_GUID", r.get("SQ_GUID"));
        if (reg == null || !Store.text(reg, "UserID").equals(r.get("UserID"))) {
            return error("生育登记不存在");
        }
        JsonObject material = new JsonObject();
        for (String f : new String[]{"DJCL_LX", "DJCL_SSR", "DJCL_BYTES"}) {
            material.addProperty(f, r.get(f));
        }
        synchronized (b.store) {
            if (!reg.has("sydj_clxx")) {
                reg.add("sydj_clxx", new JsonArray());
            }
            reg.getAsJsonArray("sydj_clxx").add(material);
        }
        return StandInBackend.envelope("200", "上传成功", null);
    }

    /** 700009: the user's latest registration in the older form's field names. */
    private static JsonObject lookRegistration(StandInBackend b, StandInBackend.Request r) {
        List<JsonObject> regs = b.store.where("registrations", "UserID", r.get("UserID"));
        if (regs.isEmpty()) {
            return error("您还没有生育登记");
        }
        JsonObject reg = regs.get(regs.size() - 1).deepCopy();
        for (String[] pair : OLD_FORM) {
            if (!reg.has(pair[0])) {
                reg.addProperty(pair[0], Store.text(reg, pair[1]).trim());
            }
        }
        reg.addProperty("SQ_STATE", Store.text(reg, "zjzt"));
        if (!reg.has("sydj_znxx")) {
            JsonArray children = new JsonArray();
            if (reg.has("znxx")) {
                for (JsonElement e : reg.getAsJsonArray("znxx")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject child = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : c.entrySet()) {
                        child.add("DJZN_" + f.getKey(), f.getValue());
                    }
                    children.add(child);
                }
            }
            reg.add("sydj_znxx", children);
        }
        return StandInBackend.envelope("200", "请求成功", reg);
    }
}
