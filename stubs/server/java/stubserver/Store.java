// Stand-in for the app's marketplace server: its in-memory state, seeded from /seed.json, and the queries on it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** All state of the stand-in server. Callers hold the Store's monitor. */
final class Store {

    /* ---------------------------------------------------------------- model */

    static final class Opt {
        String id;
        String name;

        Opt(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Field {
        String key;
        String name;
        String type;            // dropdown | checkBox | Textfield
        boolean multi;          // a min/max range
        String keyboardType = "text";
        String max = "30";
        String apiCall = "";    // getModellist | gedistrictdList | getOwnerList | getAgencyList | getStoreList
        String placeholderOne = "";
        String placeholderTwo = "";
        String unit = "";
        boolean filter = true;
        boolean sell = true;
        List<Opt> list = new ArrayList<>();
        List<Opt> rangeList = new ArrayList<>();
    }

    static final class Category {
        String id;
        String name;
        String image;
        String price = "0";
        Category parent;
        int level;
        boolean home;
        List<Category> children = new ArrayList<>();
        List<Field> fields = new ArrayList<>();
    }

    static final class City {
        String id;
        String name;
        List<Opt> districts = new ArrayList<>();
    }

    static final class User {
        String id;
        String name;
        String mobile;
        String email = "";
        String password;
        boolean verified;
        boolean guest;
        boolean deleted;
        int storeOption = 2;    // 1 = a store, 2 = a private seller
        String storeName = "";
        boolean verifiedStore;
        boolean popular;
        String cityId = "";
        String image = "";
        String language = "english";
        String gender = "";
        String refCode = "";
        String usedRefCode = "";
        String hearId = "";
        String deviceToken = "";
        boolean resetAllowed;   // set by a verified OTP, used by the password reset
        long since;
        Set<String> favourites = new LinkedHashSet<>();
        Set<String> following = new LinkedHashSet<>();
    }

    static final class Image {
        String id;
        String url;

        Image(String id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    static final class Ad {
        String id;
        String userId;
        String title;
        String description = "";
        String moreDescription = "";
        long price;
        String[] cats = {"", "", "", ""};
        String makeId = "";
        String cityId = "";
        String districtId = "";
        String mobile = "";
        Map<String, String> fields = new LinkedHashMap<>();
        List<Image> images = new ArrayList<>();
        int status;             // 1 = active, 0 = pending review
        boolean sold;
        boolean deleted;
        int featured;
        String urgent = "0";
        String negotiable = "0";
        long created;           // epoch seconds
        long bumped;
        long manualBump;        // when the owner last bumped it by hand (0 = never)
        int views;
        int calls;
        String subscriptionType = "1";
    }

    static final class Comment {
        String id;
        String postId;
        String userId;
        String name;
        String text;
        long created;
        int reports;
    }

    /** One conversation about an ad between its starter and the ad's owner. */
    static final class Chat {
        String id;
        String postId;
        String starter;
        String owner;
        long updated;
        Set<String> starredBy = new LinkedHashSet<>();
        Set<String> deletedBy = new LinkedHashSet<>();
        List<Msg> msgs = new ArrayList<>();

        String other(String userId) {
            return userId.equals(starter) ? owner : starter;
        }
    }

    static final class Msg {
        String id;
        String from;
        String title = "";
        String text;
        long created;
    }

    static final class Notification {
        String id;
        String userId;
        String title;
        String message;
        String type;
        String postId = "";
        String fromUserId = "";
        String chatId = "";
        boolean read;
        long created;
    }

    static final class Payment {
        String id;              // order ref / transaction id
        String userId;
        String postId = "";
        String method;
        String amount = "0";
        String days = "";
        boolean paid;
        boolean saved;
    }

    /* ---------------------------------------------------------------- state */

    final MarketplaceServer server;
    final JsonObject seed;
    final List<Category> roots = new ArrayList<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, List<Opt>> models = new LinkedHashMap<>();
    final List<City> cities = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Ad> ads = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();   // Auth-Key -> user id
    final Map<String, String> otps = new HashMap<>();       // mobile or e-mail -> last code
    final Map<String, byte[]> files = new HashMap<>();      // path -> bytes
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> offers = new ArrayList<>();
    final List<JsonObject> contacts = new ArrayList<>();
    final Map<String, Integer> bannerClicks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(MarketplaceServer server) {
        this.server = server;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        load();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String imageBase() {
        return server.imageUrl();
    }

    /** A seeded image name or an uploaded path as an absolute URL ("" stays ""). */
    String url(String pathOrName) {
        if (pathOrName == null || pathOrName.isEmpty() || pathOrName.startsWith("http")) {
            return pathOrName == null ? "" : pathOrName;
        }
        return imageBase() + (pathOrName.startsWith("/") ? pathOrName : "/images/" + pathOrName);
    }

    /* ---------------------------------------------------------------- seed */

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static List<Opt> opts(JsonArray arr) {
        List<Opt> list = new ArrayList<>();
        if (arr != null) {
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                list.add(new Opt(str(o, "id", ""), str(o, "name", "")));
            }
        }
        return list;
    }

    private void load() {
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject o = e.getAsJsonObject();
            City c = new City();
            c.id = str(o, "id", "");
            c.name = str(o, "name", "");
            c.districts = opts(o.getAsJsonArray("districts"));
            cities.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            roots.add(loadCategory(e.getAsJsonObject(), null, 1));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("models").entrySet()) {
            models.put(e.getKey(), opts(e.getValue().getAsJsonArray()));
        }
        long t = now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id", "");
            u.name = str(o, "name", "");
            u.mobile = str(o, "mobile", "");
            u.email = str(o, "email", "");
            u.password = str(o, "password", "");
            u.verified = o.has("verified") && o.get("verified").getAsBoolean();
            u.storeOption = o.has("store_option") ? o.get("store_option").getAsInt() : 2;
            u.storeName = str(o, "store_name", "");
            u.verifiedStore = o.has("verified_store") && o.get("verified_store").getAsBoolean();
            u.popular = o.has("popular") && o.get("popular").getAsBoolean();
            u.cityId = str(o, "city_id", "");
            u.image = str(o, "image", "");
            u.language = str(o, "language", "english");
            u.refCode = str(o, "ref_code", "");
            u.since = t - 86400L * (o.has("days_ago") ? o.get("days_ago").getAsInt() : 400);
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject o = e.getAsJsonObject();
            Ad a = new Ad();
            a.id = str(o, "id", "");
            a.userId = str(o, "user_id", "");
            a.title = str(o, "title", "");
            a.description = str(o, "description", "");
            a.price = o.get("price").getAsLong();
            JsonArray cats = o.getAsJsonArray("cats");
            for (int i = 0; i < 4 && i < cats.size(); i++) {
                a.cats[i] = cats.get(i).getAsString();
            }
            a.cityId = str(o, "city_id", "");
            a.districtId = str(o, "district_id", "");
            a.makeId = str(o, "make_id", "");
            if (o.has("fields")) {
                for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("fields").entrySet()) {
                    a.fields.put(f.getKey(), f.getValue().getAsString());
                }
            }
            for (JsonElement img : o.getAsJsonArray("images")) {
                a.images.add(new Image(newId(), url(img.getAsString())));
            }
            a.status = o.has("status") ? o.get("status").getAsInt() : 1;
            a.sold = o.has("sold") && o.get("sold").getAsBoolean();
            a.featured = o.has("featured") ? o.get("featured").getAsInt() : 0;
            a.negotiable = str(o, "negotiable", "0");
            a.urgent = str(o, "urgent", "0");
            a.views = o.has("views") ? o.get("views").getAsInt() : 0;
            a.created = t - 3600L * (o.has("hours_ago") ? o.get("hours_ago").getAsInt() : 1);
            a.bumped = a.created;
            User owner = users.get(a.userId);
            a.mobile = owner == null ? "" : owner.mobile;
            ads.put(a.id, a);
        }
    }

    private Category loadCategory(JsonObject o, Category parent, int level) {
        Category c = new Category();
        c.id = str(o, "id", "");
        c.name = str(o, "name", "");
        c.image = str(o, "image", "");
        c.price = str(o, "price", parent == null ? "0" : parent.price);
        c.home = o.has("home") && o.get("home").getAsBoolean();
        c.parent = parent;
        c.level = level;
        if (parent == null) {
            for (JsonElement f : seed.getAsJsonArray("common_fields")) {
                c.fields.add(loadField(f.getAsJsonObject()));
            }
        }
        if (o.has("fields")) {
            for (JsonElement f : o.getAsJsonArray("fields")) {
                c.fields.add(loadField(f.getAsJsonObject()));
            }
        }
        categories.put(c.id, c);
        if (o.has("children")) {
            for (JsonElement e : o.getAsJsonArray("children")) {
                c.children.add(loadCategory(e.getAsJsonObject(), c, level + 1));
            }
        }
        return c;
    }

    private Field loadField(JsonObject o) {
        Field f = new Field();
        f.key = str(o, "key", "");
        f.name = str(o, "name", "");
        f.type = str(o, "type", "Textfield");
        f.multi = o.has("multi") && o.get("multi").getAsBoolean();
        f.keyboardType = str(o, "keyboard", "text");
        f.max = str(o, "max", "30");
        f.apiCall = str(o, "api_call", "");
        f.placeholderOne = str(o, "placeholder_one", f.name);
        f.placeholderTwo = str(o, "placeholder_two", "");
        f.unit = str(o, "unit", "");
        f.filter = !o.has("filter") || o.get("filter").getAsBoolean();
        f.sell = !o.has("sell") || o.get("sell").getAsBoolean();
        f.list = opts(o.getAsJsonArray("list"));
        f.rangeList = opts(o.getAsJsonArray("range"));
        if ("location".equals(f.key) && f.list.isEmpty()) {
            for (City c : cities) {
                f.list.add(new Opt(c.id, c.name));
            }
        }
        return f;
    }

    /* ---------------------------------------------------------------- users, OTP, sessions */

    User userByLogin(String mobileOrEmail) {
        for (User u : users.values()) {
            if (!u.guest && !u.deleted && (mobileOrEmail.equals(u.mobile) || (!u.email.isEmpty() && mobileOrEmail.equalsIgnoreCase(u.email)))) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.id);
        return token;
    }

    User session(String authKey) {
        if (authKey == null) {
            return null;
        }
        User u = users.get(sessions.get(authKey));
        return u == null || u.deleted ? null : u;
    }

    /** A new random 4-digit code for this mobile number (the OTP screen takes four digits). */
    String sendOtp(String mobileOrEmail) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(mobileOrEmail, code);
        User u = userByLogin(mobileOrEmail);
        if (u != null) {
            if (!u.mobile.isEmpty()) {
                otps.put(u.mobile, code);
            }
            if (!u.email.isEmpty()) {
                otps.put(u.email, code);
            }
        }
        return code;
    }

    String lastOtp(String mobileOrEmail) {
        return otps.get(mobileOrEmail);
    }

    boolean checkOtp(String mobile, String code) {
        String expected = otps.get(mobile);
        if (expected != null && expected.equals(code)) {
            otps.remove(mobile);
            return true;
        }
        return false;
    }

    String newRefCode(User u) {
        return "REF" + u.id + Integer.toString(random.nextInt(46656), 36).toUpperCase(Locale.ROOT);
    }

    /* ---------------------------------------------------------------- payments */

    Payment newPayment(User u, String method, String postId, String amount, String days) {
        Payment p = new Payment();
        p.id = "TX" + newId() + random.nextInt(1000);
        p.userId = u.id;
        p.method = method;
        p.postId = postId == null ? "" : postId;
        p.amount = amount == null || amount.isEmpty() ? "0" : amount;
        p.days = days == null ? "" : days;
        payments.put(p.id, p);
        return p;
    }

    void markPaid(String transactionId) {
        Payment p = payments.get(transactionId);
        if (p == null) {
            p = new Payment();
            p.id = transactionId;
            p.method = "external";
            payments.put(p.id, p);
        }
        p.paid = true;
        Ad a = ads.get(p.postId);
        if (a != null) {
            a.featured = 1;
            a.status = 1;
            a.subscriptionType = "2";
        }
    }

    String ecashPage(String query) {
        Map<String, String> q = MarketplaceServer.query(query);
        Payment p = payments.get(q.getOrDefault("orderRef", ""));
        String state = p == null ? "unknown order" : p.paid ? "paid" : "unpaid";
        return "<html><body><h1>e-cash payment</h1><p>Order " + q.getOrDefault("orderRef", "")
                + ": " + state + "</p></body></html>";
    }

    /* ---------------------------------------------------------------- files */

    /** Stores uploaded bytes and returns their absolute URL. */
    String saveUpload(MarketplaceServer.Upload up) {
        String name = up.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/uploads/" + newId() + "_" + name;
        files.put(path, up.data);
        return imageBase() + path;
    }

    /** Uploaded bytes, or a small generated PNG for a seeded image name. */
    byte[] file(String path) {
        byte[] data = files.get(path);
        if (data == null && path.startsWith("/images/")) {
            return PNG;
        }
        return data;
    }

    // A 1x1 grey PNG, served for every seeded image name.
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNsaGj4DwAFhAKAjM1mJgAAAABJRU5ErkJggg==");

    /* ---------------------------------------------------------------- catalogue */

    /** The categories named by ids (top to bottom), skipping empty ones. */
    List<Category> path(String... ids) {
        List<Category> list = new ArrayList<>();
        for (String id : ids) {
            Category c = id == null ? null : categories.get(id);
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }

    /** Fields of the deepest category named and its ancestors, top first. */
    List<Field> fieldsFor(List<Category> chain) {
        List<Field> list = new ArrayList<>();
        if (chain.isEmpty()) {
            return list;
        }
        List<Category> up = new ArrayList<>();
        for (Category c = chain.get(chain.size() - 1); c != null; c = c.parent) {
            up.add(0, c);
        }
        Map<String, Field> byKey = new LinkedHashMap<>();
        for (Category c : up) {
            for (Field f : c.fields) {
                byKey.put(f.key, f);
            }
        }
        list.addAll(byKey.values());
        return list;
    }

    Category top(Ad a) {
        return categories.get(a.cats[0]);
    }

    Category deepest(Ad a) {
        Category found = null;
        for (String id : a.cats) {
            Category c = categories.get(id);
            if (c != null) {
                found = c;
            }
        }
        return found;
    }

    City city(String id) {
        for (City c : cities) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    String cityName(String id) {
        City c = city(id);
        return c == null ? "" : c.name;
    }

    String districtName(String cityId, String districtId) {
        for (City c : cities) {
            for (Opt d : c.districts) {
                if (d.id.equals(districtId) && (cityId.isEmpty() || c.id.equals(cityId))) {
                    return d.name;
                }
            }
        }
        return "";
    }

    /** The shown text of an ad's field value: option names for option ids, the value otherwise. */
    String fieldText(Ad a, Field f) {
        String v = "price".equals(f.key) ? String.valueOf(a.price) : a.fields.getOrDefault(f.key, "");
        if (v.isEmpty()) {
            return "";
        }
        List<Opt> options = new ArrayList<>(f.list);
        options.addAll(f.rangeList);
        if ("getModellist".equalsIgnoreCase(f.apiCall) || "model".equals(f.key)) {
            models.values().forEach(options::addAll);
        }
        if ("district".equals(f.key)) {
            for (City c : cities) {
                options.addAll(c.districts);
            }
        }
        List<String> names = new ArrayList<>();
        for (String part : v.split(",")) {
            String name = part;
            for (Opt o : options) {
                if (o.id.equals(part)) {
                    name = o.name;
                    break;
                }
            }
            names.add(name);
        }
        return String.join(", ", names);
    }

    /* ---------------------------------------------------------------- ad queries */

    boolean visible(Ad a) {
        User owner = users.get(a.userId);
        return !a.deleted && a.status == 1 && owner != null && !owner.deleted;
    }

    private static boolean none(String v) {
        return v == null || v.isEmpty() || "0".equals(v) || "-1".equals(v) || "90000".equals(v)
                || "all".equalsIgnoreCase(v);
    }

    private static Double number(String v) {
        if (v == null) {
            return null;
        }
        try {
            return Double.parseDouble(v.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The ad's value for a field key as a number (the price for "price"). */
    private Double numeric(Ad a, Field f, String key) {
        String v = "price".equals(key) ? String.valueOf(a.price) : a.fields.get(key);
        Double n = number(v);
        if (n == null && v != null) {
            for (Opt o : f.rangeList) {
                if (o.id.equals(v)) {
                    n = number(o.name);
                }
            }
        }
        return n;
    }

    /** A range bound sent by the app: an option id of the field's range list or a plain number. */
    private Double bound(Field f, String v) {
        if (none(v)) {
            return null;
        }
        for (Opt o : f.rangeList) {
            if (o.id.equals(v)) {
                return number(o.name);
            }
        }
        return number(v);
    }

    /**
     * Ads matching the request: category path (category_id... or category...), city, search
     * words and every dynamic field the category defines (single values, min/max ranges and
     * comma-joined checkbox ids).
     */
    List<Ad> filter(MarketplaceServer.Req r, List<Ad> from) {
        String[] cats = {
                first(r, "category_id", "category"), first(r, "subcategory_id", "subcategory"),
                first(r, "childcategory_id", "childcategory"), first(r, "childsubcategory_id", "childsubcategory")};
        String city = r.s("city");
        List<String> words = new ArrayList<>();
        for (String w : r.s("search").toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        List<Category> chain = path(cats);
        List<Field> fields = chain.isEmpty() ? allFields() : fieldsFor(chain);
        List<Ad> out = new ArrayList<>();
        for (Ad a : from) {
            boolean ok = true;
            for (int i = 0; i < 4 && ok; i++) {
                ok = none(cats[i]) || cats[i].equals(a.cats[i]);
            }
            if (ok && !none(city) && !"1".equals(city)) {
                ok = city.equals(a.cityId);
            }
            if (ok && !words.isEmpty()) {
                String text = searchText(a);
                for (String w : words) {
                    ok &= text.contains(w);
                }
            }
            for (Field f : fields) {
                if (!ok) {
                    break;
                }
                ok = matches(r, a, f);
            }
            if (ok) {
                out.add(a);
            }
        }
        return out;
    }

    private static String first(MarketplaceServer.Req r, String a, String b) {
        return r.has(a) ? r.s(a) : r.s(b);
    }

    private List<Field> allFields() {
        Map<String, Field> byKey = new LinkedHashMap<>();
        for (Category c : categories.values()) {
            for (Field f : c.fields) {
                byKey.putIfAbsent(f.key, f);
            }
        }
        return new ArrayList<>(byKey.values());
    }

    private boolean matches(MarketplaceServer.Req r, Ad a, Field f) {
        if (f.multi && !"checkBox".equalsIgnoreCase(f.type)) {
            Double min = bound(f, r.s(minKey(f)));
            Double max = bound(f, r.s(maxKey(f)));
            if (min == null && max == null) {
                return true;
            }
            Double v = numeric(a, f, f.key);
            return v != null && (min == null || v >= min) && (max == null || v <= max);
        }
        String want = r.s(f.key);
        if (none(want)) {
            return true;
        }
        if ("district".equals(f.key)) {
            return want.equals(a.districtId);
        }
        if ("location".equals(f.key)) {
            return "1".equals(want) || want.equals(a.cityId);   // "1" is the "All Cities" entry
        }
        String have = "price".equals(f.key) ? String.valueOf(a.price) : a.fields.getOrDefault(f.key, "");
        if ("checkBox".equalsIgnoreCase(f.type)) {
            Set<String> mine = new LinkedHashSet<>(List.of(have.split(",")));
            for (String w : want.split(",")) {
                if (mine.contains(w.trim())) {
                    return true;
                }
            }
            return false;
        }
        if ("Textfield".equalsIgnoreCase(f.type)) {
            return have.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT));
        }
        if (want.equals(have)) {
            return true;
        }
        for (Opt o : f.list) {   // name-valued dropdowns (store names) send the option name
            if (o.name.equalsIgnoreCase(want) && o.id.equals(have)) {
                return true;
            }
        }
        return false;
    }

    static String minKey(Field f) {
        return f.key + "_min";
    }

    static String maxKey(Field f) {
        return f.key + "_max";
    }

    String searchText(Ad a) {
        StringBuilder sb = new StringBuilder(a.title).append(' ').append(a.description);
        for (String id : a.cats) {
            Category c = categories.get(id);
            if (c != null) {
                sb.append(' ').append(c.name);
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** ascending / descending = by price; recent = newest; default and suggested = featured, then latest bump. */
    void sort(List<Ad> list, String sorting) {
        Comparator<Ad> newest = Comparator.comparingLong((Ad a) -> a.created).reversed();
        switch (sorting == null ? "" : sorting) {
            case "ascending":
                list.sort(Comparator.comparingLong((Ad a) -> a.price).thenComparing(newest));
                break;
            case "descending":
                list.sort(Comparator.comparingLong((Ad a) -> a.price).reversed().thenComparing(newest));
                break;
            case "recent":
                list.sort(newest);
                break;
            default:
                list.sort(Comparator.comparingInt((Ad a) -> -a.featured)
                        .thenComparing(Comparator.comparingLong((Ad a) -> a.bumped).reversed()));
        }
    }

    List<Ad> activeAds() {
        List<Ad> list = new ArrayList<>();
        for (Ad a : ads.values()) {
            if (visible(a)) {
                list.add(a);
            }
        }
        return list;
    }

    /* ---------------------------------------------------------------- notifications */

    /** Stores a notification for userId (none to oneself); returns it, or null. */
    Notification notify(String userId, String type, String title, String message, String postId, String fromUserId) {
        if (userId == null || userId.equals(fromUserId)) {
            return null;
        }
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.message = message;
        n.postId = postId == null ? "" : postId;
        n.fromUserId = fromUserId == null ? "" : fromUserId;
        n.created = now();
        notifications.add(0, n);
        return n;
    }

    int unread(String userId) {
        int n = 0;
        for (Notification x : notifications) {
            if (x.userId.equals(userId) && !x.read) {
                n++;
            }
        }
        return n;
    }

    /* ---------------------------------------------------------------- time */

    static String ago(long epochSeconds, boolean arabic) {
        long d = Math.max(0, now() - epochSeconds);
        long n;
        String unit;
        if (d < 60) {
            return arabic ? "الآن" : "just now";
        } else if (d < 3600) {
            n = d / 60;
            unit = arabic ? "دقيقة" : "minute";
        } else if (d < 86400) {
            n = d / 3600;
            unit = arabic ? "ساعة" : "hour";
        } else if (d < 86400L * 30) {
            n = d / 86400;
            unit = arabic ? "يوم" : "day";
        } else {
            n = d / (86400L * 30);
            unit = arabic ? "شهر" : "month";
        }
        return arabic ? "منذ " + n + " " + unit : n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }

    static String date(long epochSeconds) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.LocalDateTime.ofEpochSecond(epochSeconds, 0, java.time.ZoneOffset.UTC));
    }
}
