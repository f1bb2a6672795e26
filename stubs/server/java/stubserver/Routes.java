// Stand-in for the app's marketplace server: one handler per ApiInterface route, answering JSON shaped like the app's response beans.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.MarketplaceServer.Req;
import stubserver.MarketplaceServer.Upload;
import stubserver.Store.Ad;
import stubserver.Store.Category;
import stubserver.Store.Chat;
import stubserver.Store.City;
import stubserver.Store.Comment;
import stubserver.Store.Field;
import stubserver.Store.Image;
import stubserver.Store.Msg;
import stubserver.Store.Notification;
import stubserver.Store.Opt;
import stubserver.Store.Payment;
import stubserver.Store.User;

/** The route table. Paths are relative to baseUrl() and matched exactly (case included). */
final class Routes {

    interface Handler {
        JsonObject handle(Req r);
    }

    /** Thrown when a route needs a session and the Auth-Key names none; answered with code 402. */
    static final class AuthFailed extends RuntimeException {
    }

    private final Store st;
    private final Map<String, Handler> map = new HashMap<>();

    Handler get(String route) {
        return map.get(route);
    }

    /* ---------------------------------------------------------------- JSON helpers */

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        return o;
    }

    static JsonObject ok(String message) {
        return fail(200, message);
    }

    /** A page of a list: pageNo is 1-based; adds "pagination" {totalRecords, maxPages} to out. */
    static <T> List<T> page(Req r, List<T> all, int defaultSize, JsonObject out) {
        int size = Math.max(1, r.i("pageSize", defaultSize));
        int no = Math.max(1, r.i("pageNo", 1));
        JsonObject p = new JsonObject();
        p.addProperty("totalRecords", all.size());
        p.addProperty("maxPages", (all.size() + size - 1) / size);
        out.add("pagination", p);
        int from = (int) Math.min((long) (no - 1) * size, all.size());
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject opt(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static JsonArray opts(List<Opt> list) {
        JsonArray a = new JsonArray();
        for (Opt o : list) {
            a.add(opt(o.id, o.name));
        }
        return a;
    }

    private static JsonArray urls(List<String> list) {
        JsonArray a = new JsonArray();
        for (String u : list) {
            JsonObject o = new JsonObject();
            o.addProperty("url", u);
            a.add(o);
        }
        return a;
    }

    private static String money(long price) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /* ---------------------------------------------------------------- sessions */

    /** The caller's user from the Auth-Key header; a missing or unknown key fails with 402. */
    private User auth(Req r) {
        User u = st.session(r.authKey);
        if (u == null) {
            throw new AuthFailed();
        }
        return u;
    }

    /** The caller when known: by Auth-Key, else by the body's user_id (routes without Auth-Key). */
    private User viewer(Req r) {
        User u = st.session(r.authKey);
        if (u == null) {
            u = st.users.get(r.s("user_id"));
        }
        return u == null || u.deleted ? null : u;
    }

    /* ---------------------------------------------------------------- mappers */

    private JsonObject userJson(User u, String token, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", "200");
        o.addProperty("responseMessage", message);
        o.addProperty("authKey", token == null ? "" : token);
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("city", st.cityName(u.cityId));
        o.addProperty("city_id", u.cityId);
        o.addProperty("userimage", st.url(u.image));
        o.addProperty("mobile_number", u.mobile);
        o.addProperty("email", u.email);
        o.addProperty("language", u.language);
        o.addProperty("is_verify", u.verified || u.guest ? "1" : "0");
        o.addProperty("store_name_option", u.storeOption);
        o.addProperty("store_name_owner", u.storeName);
        o.addProperty("refCode", u.refCode);
        o.addProperty("refCodeTitle", "Your referral code");
        o.addProperty("generateRefCode", "Generate referral code");
        return o;
    }

    private int likes(Ad a) {
        int n = 0;
        for (User u : st.users.values()) {
            if (u.favourites.contains(a.id)) {
                n++;
            }
        }
        return n;
    }

    private int followers(User store) {
        int n = 0;
        for (User u : st.users.values()) {
            if (!u.deleted && u.following.contains(store.id)) {
                n++;
            }
        }
        return n;
    }

    private static String since(User u) {
        return String.valueOf(java.time.LocalDateTime.ofEpochSecond(u.since, 0, java.time.ZoneOffset.UTC).getYear());
    }

    private String fav(Ad a, User viewer) {
        return viewer != null && viewer.favourites.contains(a.id) ? "1" : "0";
    }

    private List<String> imageUrls(Ad a) {
        List<String> list = new ArrayList<>();
        for (Image i : a.images) {
            list.add(i.url);
        }
        return list;
    }

    /** Flags of a seller shown on ad cards: is_valid = verified store, isActiveSeller = a store. */
    private void sellerFlags(JsonObject o, User owner) {
        o.addProperty("is_valid", owner != null && owner.verifiedStore ? 1 : 0);
        o.addProperty("isActiveSeller", owner != null && owner.storeOption == 1 ? 1 : 0);
        o.addProperty("isPopular", owner != null && owner.popular ? 1 : 0);
    }

    /** A HomeProductListBean row of list_type "items". */
    private JsonObject adRow(Ad a, User viewer) {
        User owner = st.users.get(a.userId);
        JsonObject o = new JsonObject();
        o.addProperty("list_type", "items");
        o.addProperty("row_title", "");
        o.addProperty("id", a.id);
        o.addProperty("user_id", a.userId);
        o.addProperty("title", a.title);
        o.addProperty("price", String.valueOf(a.price));
        o.addProperty("price_currency", money(a.price) + " SYP");
        o.addProperty("negotiable", a.negotiable);
        o.addProperty("city", st.cityName(a.cityId));
        o.addProperty("created_at", a.created);
        o.addProperty("timeStr", Store.ago(a.created, false));
        o.addProperty("featured", a.featured);
        sellerFlags(o, owner);
        o.addProperty("isFav", fav(a, viewer));
        o.addProperty("likes", likes(a));
        o.addProperty("is_sold_out", a.sold ? 1 : 0);
        o.addProperty("num_images", a.images.size());
        o.addProperty("store_name", owner == null ? "" : owner.storeOption == 1 ? owner.storeName : owner.name);
        o.addProperty("store_image", owner == null ? "" : st.url(owner.image));
        o.addProperty("store_since", owner == null ? "" : since(owner));
        o.add("image_list", urls(imageUrls(a)));
        o.add("banners", new JsonArray());
        o.add("stores", new JsonArray());
        return o;
    }

    /** A similar / same-seller post on the detail screen. */
    private JsonObject similarJson(Ad a, User viewer) {
        User owner = st.users.get(a.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("price", String.valueOf(a.price));
        o.addProperty("price_currency", money(a.price) + " SYP");
        o.addProperty("negotiable", a.negotiable);
        o.addProperty("city", st.cityName(a.cityId));
        o.addProperty("timeStr", Store.ago(a.created, false));
        o.addProperty("isFav", fav(a, viewer));
        o.addProperty("store_name", owner == null ? "" : owner.storeOption == 1 ? owner.storeName : owner.name);
        o.addProperty("store_image", owner == null ? "" : st.url(owner.image));
        o.addProperty("featured", a.featured);
        o.addProperty("likes", likes(a));
        o.addProperty("num_images", a.images.size());
        sellerFlags(o, owner);
        o.add("image_list", urls(imageUrls(a)));
        return o;
    }

    /** A StoreListBean / home "stores" entry. */
    private JsonObject storeJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("store_id", u.id);
        o.addProperty("store_name", u.storeOption == 1 && !u.storeName.isEmpty() ? u.storeName : u.name);
        o.addProperty("username", u.name);
        o.addProperty("userimage", st.url(u.image));
        o.addProperty("store_since", since(u));
        o.addProperty("city", st.cityName(u.cityId));
        sellerFlags(o, u);
        return o;
    }

    private boolean bumpedToday(Ad a) {
        return a.manualBump > 0 && Store.now() - a.manualBump < 86400;
    }

    /** A MyAdsResponseBean row. */
    private JsonObject myAdRow(Ad a, User viewer) {
        Category top = st.top(a);
        Category deepest = st.deepest(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("price", String.valueOf(a.price));
        o.addProperty("price_currency", money(a.price) + " SYP");
        o.addProperty("category_price", top == null ? "0" : top.price);
        o.addProperty("child_sub_cat_name", deepest == null ? "" : deepest.name);
        o.addProperty("city", st.cityName(a.cityId));
        o.addProperty("created_at", a.created);
        o.addProperty("timeStr", Store.ago(a.created, false));
        o.addProperty("featured", String.valueOf(a.featured));
        o.addProperty("isFav", fav(a, viewer));
        o.addProperty("is_sold_out", a.sold ? "1" : "0");
        o.addProperty("is_bump_post", bumpedToday(a) ? 1 : 0);
        o.addProperty("bump_post_days", bumpedToday(a) ? "1" : "");
        o.addProperty("likes", likes(a));
        o.addProperty("views", a.views);
        o.addProperty("num_images", a.images.size());
        o.add("image_list", urls(imageUrls(a)));
        return o;
    }

    /** The "all" entry's text; FilterActivity recognises exactly "All" and "الكل" in range checks. */
    private static String all(Req r) {
        return "arabic".equalsIgnoreCase(r.s("app_language")) ? "الكل" : "All";
    }

    /** The filter-form shape of a field (FilterFieldsResponseBean.CategoryFieldBean). */
    private JsonObject filterFieldJson(Field f, String all) {
        JsonObject o = new JsonObject();
        o.addProperty("name", f.name);
        o.addProperty("key", f.key);
        o.addProperty("type", f.type);
        o.addProperty("keyboardType", f.keyboardType);
        o.addProperty("max", f.max);
        o.addProperty("apiCall", "getModellist".equals(f.apiCall) || "gedistrictdList".equals(f.apiCall) ? f.apiCall : "");
        o.addProperty("isMulitField", f.multi ? "1" : "0");
        o.addProperty("dependent", "model".equals(f.key) || "district".equals(f.key) ? 1 : 0);
        o.addProperty("dependentKey", "model".equals(f.key) ? "make" : "district".equals(f.key) ? "location" : "");
        o.addProperty("isformat", "price".equals(f.key) || "mileage".equals(f.key) ? 1 : 0);
        o.addProperty("stepsize", "1");
        o.addProperty("placeholderOne", f.placeholderOne);
        o.addProperty("placeholderTwo", f.placeholderTwo);
        o.addProperty("min_key", f.multi ? Store.minKey(f) : "");
        o.addProperty("max_key", f.multi ? Store.maxKey(f) : "");
        o.addProperty("min_unit", f.unit);
        o.addProperty("max_unit", f.unit);
        o.addProperty("value", "");
        o.addProperty("idValue", "");
        o.addProperty("minValue", "");
        o.addProperty("maxValue", "");
        // minIdValue / maxIdValue stay unset: FilterActivity skips a range whose two ends are null
        List<Opt> list = new ArrayList<>();
        if (!f.list.isEmpty() && "dropdown".equalsIgnoreCase(f.type)) {
            list.add(new Opt("-1", all));
        }
        list.addAll(f.list);   // checkBox fields list their options as they are
        o.add("list", opts(list));
        JsonArray range = new JsonArray();
        if (!f.rangeList.isEmpty()) {
            range.add(opt("", all));
            for (Opt x : f.rangeList) {
                range.add(opt(x.id, x.name));
            }
        }
        o.add("min_list", range);
        o.add("max_list", range.deepCopy());
        return o;
    }

    /** The sell-form shape of a field (SellFieldsResponseBean / EditPostDetailBean.CategoryFieldBean). */
    private JsonObject sellFieldJson(Field f, Ad ad) {
        JsonObject o = new JsonObject();
        o.addProperty("key", f.key);
        o.addProperty("name", f.name);
        o.addProperty("type", f.type);
        o.addProperty("isRequired", "price".equals(f.key) || "location".equals(f.key) ? "Yes" : "No");
        o.addProperty("keyboardType", f.keyboardType);
        o.addProperty("max", f.max);
        o.addProperty("apiCall", f.apiCall);
        String value = "";
        if (ad != null) {   // editing: id holds the stored value (option id, comma-joined checkbox ids), value its text
            String raw = "price".equals(f.key) ? String.valueOf(ad.price)
                    : "location".equals(f.key) ? ad.cityId
                    : "district".equals(f.key) ? ad.districtId
                    : ad.fields.getOrDefault(f.key, "");
            o.addProperty("id", raw);
            value = "dropdown".equalsIgnoreCase(f.type) && !raw.isEmpty() ? nameOf(f, raw) : raw;
        }
        o.addProperty("value", value);
        List<Opt> list = f.list;
        if ("model".equals(f.key) && ad != null) {
            list = st.models.getOrDefault(ad.fields.getOrDefault("make", ad.makeId), new ArrayList<>());
        } else if ("district".equals(f.key) && ad != null && st.city(ad.cityId) != null) {
            list = st.city(ad.cityId).districts;
        }
        o.add("list", opts(list));
        return o;
    }

    private String nameOf(Field f, String id) {
        List<Opt> all = new ArrayList<>(f.list);
        if ("model".equals(f.key)) {
            st.models.values().forEach(all::addAll);
        }
        if ("district".equals(f.key)) {
            for (City c : st.cities) {
                all.addAll(c.districts);
            }
        }
        for (Opt o : all) {
            if (o.id.equals(id)) {
                return o.name;
            }
        }
        return id;
    }

    /** category_list: the tree under the given roots, four levels, with ad counts. */
    private JsonArray categoryTree(List<Category> roots, List<Ad> counted) {
        JsonArray list = new JsonArray();
        for (Category c : roots) {
            JsonObject o = new JsonObject();
            o.addProperty("category_id", c.id);
            o.addProperty("category_Name", c.name);
            o.addProperty("parent_id", "");
            o.addProperty("categoryImage", st.url(c.image));
            o.addProperty("category_price", c.price);
            int n = 0;
            for (Ad a : counted) {
                if (c.id.equals(a.cats[0])) {
                    n++;
                }
            }
            o.addProperty("num_products", n);
            JsonArray subs = new JsonArray();
            for (Category s : c.children) {
                JsonObject so = new JsonObject();
                so.addProperty("category_id", s.id);
                so.addProperty("category_Name", s.name);
                JsonArray childs = new JsonArray();
                for (Category ch : s.children) {
                    JsonObject co = new JsonObject();
                    co.addProperty("category_id", ch.id);
                    co.addProperty("category_Name", ch.name);
                    JsonArray leaves = new JsonArray();
                    for (Category l : ch.children) {
                        JsonObject lo = new JsonObject();
                        lo.addProperty("category_id", l.id);
                        lo.addProperty("category_Name", l.name);
                        leaves.add(lo);
                    }
                    co.add("childSubCategoryList", leaves);
                    childs.add(co);
                }
                so.add("childCategoryList", childs);
                subs.add(so);
            }
            o.add("subCategoryList", subs);
            list.add(o);
        }
        return list;
    }

    private JsonObject categoryAnswer(List<Category> roots, List<Ad> counted, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", "200");
        o.addProperty("responseMessage", "Success");
        o.addProperty("user_location", viewer == null ? "" : st.cityName(viewer.cityId));
        o.add("offers", st.seed.getAsJsonObject("offers").deepCopy());
        o.add("category_list", categoryTree(roots, counted));
        return o;
    }

    /** ModelListBean: the models of a make or the districts of a city; the filter's model list starts with "All" (90000). */
    private static JsonObject modelAnswer(String key, List<Opt> list, String withAll) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", "200");
        o.addProperty("responseMessage", "Success");
        o.addProperty("key", key);
        o.addProperty("type", "dropdown");
        o.addProperty("isMulitField", "0");
        List<Opt> all = new ArrayList<>();
        if (withAll != null) {
            all.add(new Opt("90000", withAll));
        }
        all.addAll(list);
        o.add("list", opts(all));
        return o;
    }

    /* ---------------------------------------------------------------- routes */

    Routes(Store store) {
        this.st = store;

        /* ----- account ----- */

        map.put("user/signup", r -> {
            String mobile = r.s("mobile");
            if (mobile.isEmpty() || r.s("password").isEmpty() || r.s("name").isEmpty()) {
                return userFail(201, "Name, mobile number and password are required");
            }
            User u = st.userByLogin(mobile);
            if (u != null && u.verified) {
                return userFail(201, "This mobile number is already registered");
            }
            if (u == null) {
                u = new User();
                u.id = st.newId();
                u.since = Store.now();
                st.users.put(u.id, u);
            }
            u.name = r.s("name");
            u.mobile = mobile;
            u.password = r.s("password");
            u.language = r.has("app_language") ? r.s("app_language") : "english";
            u.cityId = r.s("location");
            u.storeOption = r.i("store_name_option", 2);
            u.storeName = u.storeOption == 1 ? r.s("store_name_owner") : "";
            u.gender = r.s("gender");
            u.deviceToken = r.s("device_token");
            u.usedRefCode = r.s("referralCode");
            u.hearId = r.s("how_did_you_hear_id");
            for (Upload up : r.files) {
                if ("profile_pic".equals(up.field)) {
                    u.image = st.saveUpload(up);
                } else {
                    st.saveUpload(up);   // documents[] of a store
                }
            }
            st.sendOtp(mobile);
            return userJson(u, null, "An OTP has been sent to your mobile number");
        });

        map.put("user/otpverifysignup", r -> verifyOtp(r, "Your account has been verified"));
        map.put("user/otpverify", r -> verifyOtp(r, "OTP verified"));

        map.put("user/resendsignupOtp", r -> resend(r));
        map.put("user/resendOtp", r -> resend(r));

        map.put("user/sendAdminVerifyMail", r -> {
            User u = st.userByLogin(r.s("mobile"));
            if (u == null) {
                return fail(201, "This mobile number is not registered");
            }
            st.sendOtp(u.mobile);   // a new code, kept under the mobile number and the e-mail (if any)
            return ok("Your request has been sent, the code will reach you by e-mail");
        });

        map.put("usermobile/login", r -> {
            User u = st.userByLogin(r.s("email"));
            if (u == null || !u.password.equals(r.s("password"))) {
                return userFail(201, "Invalid mobile number or password");
            }
            if (r.has("app_language")) {
                u.language = r.s("app_language");
            }
            if (r.has("device_token")) {
                u.deviceToken = r.s("device_token");
            }
            if (!u.verified) {
                st.sendOtp(u.mobile);
                return userJson(u, null, "Please verify your mobile number");
            }
            return userJson(u, st.issueToken(u), "Login successful");
        });

        map.put("user/guestUserRegister", r -> {
            String device = r.s("device_token");
            User guest = null;
            for (User u : st.users.values()) {
                if (u.guest && !device.isEmpty() && device.equals(u.deviceToken)) {
                    guest = u;
                }
            }
            if (guest == null) {
                guest = new User();
                guest.id = st.newId();
                guest.guest = true;
                guest.name = "Unknown";   // the name the app treats as "no name yet" (CommentActivity)
                guest.mobile = "";
                guest.password = "";
                guest.deviceToken = device;
                guest.language = "arabic";   // the app's own default language (MainActivity counts no stored code as Arabic)
                guest.since = Store.now();
                st.users.put(guest.id, guest);
            }
            return userJson(guest, st.issueToken(guest), "Guest login successful");
        });

        map.put("user/forgotPassword", r -> {
            User u = st.userByLogin(r.s("mobile"));
            if (u == null) {
                return fail(201, "This mobile number is not registered");
            }
            st.sendOtp(u.mobile);
            return ok("An OTP has been sent to your mobile number");
        });

        map.put("user/resendPassword", r -> {
            User u = st.userByLogin(r.s("mobile"));
            if (u == null) {
                return fail(201, "This mobile number is not registered");
            }
            if (!u.resetAllowed) {
                return fail(201, "Please verify the OTP first");
            }
            if (r.s("password").isEmpty()) {
                return fail(201, "Please enter a password");
            }
            u.password = r.s("password");
            u.resetAllowed = false;
            return ok("Your password has been reset, please log in");
        });

        map.put("user/changePassword", r -> {
            User u = auth(r);
            if (!u.password.equals(r.s("oldPassword"))) {
                return fail(201, "The current password is wrong");
            }
            if (r.s("newPassword").isEmpty()) {
                return fail(201, "Please enter a new password");
            }
            u.password = r.s("newPassword");
            return ok("Your password has been changed");
        });

        map.put("user/imageUpload", r -> {
            User u = auth(r);
            if (r.files.isEmpty()) {
                return fail(201, "Please select an image");
            }
            for (Upload up : r.files) {
                u.image = st.saveUpload(up);
            }
            return ok("Profile image updated");
        });

        map.put("user/getUserList", r -> userJson(auth(r), r.authKey, "Success"));

        map.put("user/editUserProfile", r -> {
            User u = auth(r);
            if (r.has("username")) {
                u.name = r.s("username");
            }
            u.email = r.s("email");
            u.storeOption = r.i("store_name_option", u.storeOption);
            u.storeName = u.storeOption == 1 ? r.s("store_name_owner") : "";
            if (r.has("city")) {
                u.cityId = r.s("city");
            }
            return ok("Your profile has been updated");
        });

        map.put("User/languageSetting", r -> {
            User u = auth(r);
            u.language = "arabic".equalsIgnoreCase(r.s("language")) || "ar".equalsIgnoreCase(r.s("language")) ? "arabic" : "english";
            return ok("Language updated");
        });

        map.put("user/logout", r -> {
            auth(r);
            st.sessions.remove(r.authKey);
            return ok("Logged out");
        });

        map.put("user/deleteUserAccount", r -> {
            User u = auth(r);
            u.deleted = true;
            st.sessions.values().removeIf(id -> id.equals(u.id));
            return ok("Your account has been deleted");
        });

        map.put("User/myAccount", r -> {
            User u = auth(r);
            JsonObject o = ok("Success");
            JsonObject info = new JsonObject();
            info.addProperty("image", st.url(u.image));
            info.addProperty("user_name", u.name);
            info.addProperty("refCode", u.refCode);
            info.addProperty("generateRefCode", "Generate referral code");
            o.add("user_info", info);
            return o;
        });

        map.put("CommonFunc/generateRefCOde", r -> {
            User u = auth(r);
            if (u.refCode.isEmpty()) {
                u.refCode = st.newRefCode(u);
            }
            JsonObject o = ok("Referral code generated");
            o.addProperty("refCode", u.refCode);
            return o;
        });

        map.put("user/guestSaveName", r -> {
            User u = auth(r);
            if (r.s("name").isEmpty()) {
                return fail(201, "Please enter your name");
            }
            u.name = r.s("name");
            return ok("Name saved");
        });

        map.put("user/contactUsForm", r -> {
            auth(r);
            if (r.s("message").isEmpty() || r.s("subject").isEmpty()) {
                return fail(201, "Please fill in the subject and the message");
            }
            st.contacts.add(r.body.deepCopy());
            return ok("Thank you, we will contact you soon");
        });

        map.put("CommonFunc/howDidHear", r -> {
            JsonObject o = ok("Success");
            JsonArray list = st.seed.getAsJsonArray("hear_options");
            o.addProperty("count", list.size());
            o.addProperty("title", st.seed.get("hear_title").getAsString());
            o.add("responseData", list.deepCopy());
            return o;
        });

        /* ----- catalogue ----- */

        map.put("categoryList/getCategoryList", r -> categoryAnswer(st.roots, st.activeAds(), viewer(r)));

        map.put("categoryList/getHomeCategoryListWithImgNew", r -> {
            List<Category> home = new ArrayList<>();
            for (Category c : st.roots) {
                if (c.home) {
                    home.add(c);
                }
            }
            return categoryAnswer(home, st.activeAds(), viewer(r));
        });

        map.put("Usermobile/getUserCategoryList", r -> {
            List<Ad> his = new ArrayList<>();
            for (Ad a : st.activeAds()) {
                if (a.userId.equals(r.s("other_id"))) {
                    his.add(a);
                }
            }
            List<Category> used = new ArrayList<>();
            for (Category c : st.roots) {
                for (Ad a : his) {
                    if (c.id.equals(a.cats[0]) && !used.contains(c)) {
                        used.add(c);
                    }
                }
            }
            return categoryAnswer(used, his, viewer(r));
        });

        Handler cities = r -> {
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            if ("user/cityListWithAll".equals(r.route) || "1".equals(r.s("id"))) {
                JsonObject all = new JsonObject();
                all.addProperty("city_id", "1");
                all.addProperty("cityName", "All Cities");
                list.add(all);
            }
            for (City c : st.cities) {
                JsonObject co = new JsonObject();
                co.addProperty("city_id", c.id);
                co.addProperty("cityName", c.name);
                list.add(co);
            }
            o.add("responseData", list);
            return o;
        };
        map.put("user/cityList", cities);
        map.put("user/cityListWithAll", cities);

        Handler districts = r -> {
            City c = st.city(r.s("id"));
            return modelAnswer("district", c == null ? new ArrayList<>() : c.districts, null);
        };
        map.put("filterListMobile/gedistrictdList", districts);
        map.put("categoryList/gedistrictdList", districts);

        Handler models = r -> modelAnswer("model", st.models.getOrDefault(r.s("id"), new ArrayList<>()),
                r.route.startsWith("filterListMobile/") ? all(r) : null);
        map.put("filterListMobile/getModellist", models);
        map.put("categoryList/getModellist", models);

        map.put("filterListMobile/filterCategory", r -> {
            List<Category> chain = st.path(r.s("category"), r.s("subcategory"), r.s("childcategory"), r.s("childsubcategory"));
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", "200");
            o.addProperty("responseMessage", "Success");
            JsonArray list = new JsonArray();
            for (Field f : st.fieldsFor(chain)) {
                if (f.filter) {
                    list.add(filterFieldJson(f, all(r)));
                }
            }
            o.add("category_field", list);
            return o;
        });

        map.put("categoryList/category", r -> {
            List<Category> chain = st.path(r.s("category"), r.s("subcategory"), r.s("childcategory"), r.s("childsubcategory"));
            if (chain.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("responseCode", "201");
                o.addProperty("responseMessage", "Please choose a category");
                return o;
            }
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", "200");
            o.addProperty("responseMessage", "Success");
            JsonArray list = new JsonArray();
            for (Field f : st.fieldsFor(chain)) {
                if (f.sell) {
                    list.add(sellFieldJson(f, null));
                }
            }
            o.addProperty("make_id", "");   // the make is chosen in the form (field "make")
            o.add("category_field", list);
            return o;
        });

        Handler names = r -> {
            String key = r.route.endsWith("getOwnerList") ? "owners" : r.route.endsWith("getAgencyList") ? "agencies" : "stores";
            String q = r.s("search").toLowerCase(Locale.ROOT);
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (var e : st.seed.getAsJsonArray(key)) {
                if (e.getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("name", e.getAsString());
                    list.add(n);
                }
            }
            o.add("responseData", list);
            return o;
        };
        map.put("categoryList/getOwnerList", names);
        map.put("categoryList/getAgencyList", names);
        map.put("categoryList/getStoreList", names);

        map.put("user/getVerifiedStores", r -> {
            List<User> stores = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.verifiedStore && !u.deleted) {
                    stores.add(u);
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (User u : page(r, stores, 10, o)) {
                list.add(storeJson(u));
            }
            o.add("responseData", list);
            return o;
        });

        map.put("CommonFunc/overPriced", r -> {
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (User u : st.users.values()) {
                if (u.popular && !u.deleted) {
                    list.add(storeJson(u));
                }
            }
            o.addProperty("count", list.size());
            o.add("responseData", list);
            return o;
        });

        map.put("user/getbannerslist", r -> {
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (var e : st.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("imageUrl", st.url(b.get("image").getAsString()));
                x.addProperty("url", b.get("action_url").getAsString());
                list.add(x);
            }
            o.add("responseData", list);
            return o;
        });

        map.put("CommonFunc/announcements", r -> {
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (var e : st.seed.getAsJsonArray("announcements")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("type", "announcements");
                list.add(a);
            }
            String latest = st.seed.get("latest_version").getAsString();
            if (olderVersion(r.s("ios_version"), latest)) {
                JsonObject up = new JsonObject();
                up.addProperty("type", "update");
                up.addProperty("title", "Update available");
                up.addProperty("description", "Version " + latest + " is available.");
                up.addProperty("link", "https://example.com/app");
                list.add(up);
            }
            o.addProperty("count", list.size());
            o.add("responseData", list);
            return o;
        });

        map.put("User/staticPageDetail", r -> {
            JsonObject o = ok("Success");
            o.add("responseData", st.seed.getAsJsonArray("faq".equals(r.s("type")) ? "faq" : "terms").deepCopy());
            return o;
        });

        map.put("user/reasonList", r -> {
            JsonObject o = ok("Success");
            o.add("reasonList", st.seed.getAsJsonArray("report_reasons").deepCopy());
            return o;
        });

        map.put("user/subscriptionList", r -> {
            auth(r);
            JsonObject o = ok("Success");
            JsonObject data = new JsonObject();
            JsonArray cats = new JsonArray();
            for (Category c : st.roots) {
                JsonObject x = new JsonObject();
                x.addProperty("category_name", c.name);
                cats.add(x);
            }
            data.add("categoryList", cats);
            JsonObject subs = st.seed.getAsJsonObject("subscriptions");
            data.add("regular", subs.getAsJsonArray("regular").deepCopy());
            data.add("featured", subs.getAsJsonArray("featured").deepCopy());
            o.add("responseData", data);
            return o;
        });

        map.put("User/paymentMethods", r -> {
            auth(r);
            JsonObject o = ok("Success");
            JsonObject data = new JsonObject();
            data.add("paymentMethods", st.seed.getAsJsonArray("payment_methods").deepCopy());
            o.add("responseData", data);
            return o;
        });

        map.put("CommonFunc/bumpupPlans", r -> {
            auth(r);
            JsonObject o = ok("Success");
            o.add("responseData", st.seed.getAsJsonArray("bumpup_plans").deepCopy());
            return o;
        });

        map.put("user/blogCategoryList", r -> {
            auth(r);
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (var e : st.seed.getAsJsonArray("blog_categories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("categoryName", c.get("name").getAsString());
                x.addProperty("categorytype", c.get("type").getAsString());
                x.addProperty("redimage", st.url(c.get("image").getAsString()));
                list.add(x);
            }
            o.add("responseData", list);
            return o;
        });

        map.put("user/blogPostList", r -> {
            auth(r);
            List<JsonObject> posts = new ArrayList<>();
            for (var e : st.seed.getAsJsonArray("blog_posts")) {
                JsonObject p = e.getAsJsonObject();
                String type = r.s("category_type");
                if (type.isEmpty() || "0".equals(type) || type.equals(p.get("type").getAsString())) {
                    posts.add(p);
                }
            }
            posts.sort((a, b) -> a.get("days_ago").getAsInt() - b.get("days_ago").getAsInt());
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (JsonObject p : page(r, posts, 10, o)) {
                JsonObject x = new JsonObject();
                x.addProperty("id", p.get("id").getAsString());
                x.addProperty("type", p.get("type").getAsInt());
                x.addProperty("title", p.get("title").getAsString());
                x.addProperty("description", p.get("description").getAsString());
                x.addProperty("image", st.url(p.get("image").getAsString()));
                x.addProperty("created_at", Store.now() - 86400L * p.get("days_ago").getAsInt());
                list.add(x);
            }
            o.add("responseData", list);
            return o;
        });

        map.put("user/blogPostDetail", r -> {
            auth(r);
            for (var e : st.seed.getAsJsonArray("blog_posts")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("id").getAsString().equals(r.s("post_id"))) {
                    JsonObject o = ok("Success");
                    JsonObject x = new JsonObject();
                    x.addProperty("title", p.get("title").getAsString());
                    x.addProperty("text", p.get("text").getAsString());
                    x.addProperty("image", st.url(p.get("image").getAsString()));
                    x.addProperty("created_at", Store.now() - 86400L * p.get("days_ago").getAsInt());
                    List<String> images = new ArrayList<>();
                    for (var i : p.getAsJsonArray("images")) {
                        images.add(st.url(i.getAsString()));
                    }
                    x.add("imageList", urls(images));
                    o.add("responseData", x);
                    return o;
                }
            }
            return fail(201, "Blog post not found");
        });

        // The search sheet sends no Auth-Key for its suggestions (the body names the user).
        map.put("CommonFunc/getSuggestions", r -> {
            String q = r.s("query").toLowerCase(Locale.ROOT);
            List<String> titles = new ArrayList<>();
            if (!q.isEmpty()) {
                for (Category c : st.categories.values()) {
                    if (c.name.toLowerCase(Locale.ROOT).contains(q) && !titles.contains(c.name)) {
                        titles.add(c.name);
                    }
                }
                for (Ad a : st.activeAds()) {
                    if (a.title.toLowerCase(Locale.ROOT).contains(q) && !titles.contains(a.title)) {
                        titles.add(a.title);
                    }
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (String t : titles.subList(0, Math.min(10, titles.size()))) {
                JsonObject x = new JsonObject();
                x.addProperty("title", t);
                list.add(x);
            }
            o.addProperty("count", list.size());
            o.add("responseData", list);
            return o;
        });

        map.put("CommonFunc/getUserSuggestions", r -> {
            String q = r.s("last_searched").isEmpty() ? r.s("query") : r.s("last_searched");
            List<Ad> found = new ArrayList<>();
            for (Ad a : st.activeAds()) {
                String text = st.searchText(a);
                boolean hit = !q.isEmpty();
                for (String w : q.toLowerCase(Locale.ROOT).split("\\s+")) {
                    hit &= w.isEmpty() || text.contains(w);
                }
                if (hit) {
                    found.add(a);
                }
            }
            if (found.isEmpty()) {
                found = st.activeAds();
            }
            st.sort(found, "recent");
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (Ad a : found.subList(0, Math.min(10, found.size()))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", Integer.parseInt(a.id));
                x.addProperty("user_id", a.userId);
                x.addProperty("title", a.title);
                x.addProperty("thumb", a.images.isEmpty() ? "" : a.images.get(0).url);
                list.add(x);
            }
            o.addProperty("count", list.size());
            o.add("responseData", list);
            return o;
        });

        /* ----- ad lists ----- */

        map.put("Usermobile/homeProductListWithAdsWebp", r -> productList(r, true));
        map.put("Usermobile/productFilterListWithAdsWebp", r -> productList(r, false));

        map.put("Usermobile/productFilterListWithAdsWebpCount", r -> {
            JsonObject o = ok("Success");
            o.addProperty("count", st.filter(r, st.activeAds()).size());
            return o;
        });

        map.put("Usermobile/myFavouriteListWebp", r -> {
            User u = auth(r);
            List<Ad> favs = new ArrayList<>();
            for (String id : u.favourites) {
                Ad a = st.ads.get(id);
                if (a != null && !a.deleted) {
                    favs.add(0, a);
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (Ad a : page(r, st.filter(r, favs), 10, o)) {
                list.add(adRow(a, u));
            }
            o.add("responseData", list);
            return o;
        });

        map.put("Usermobile/favoriteStores", r -> {
            User u = auth(r);
            List<User> stores = new ArrayList<>();
            for (String id : u.following) {
                User s = st.users.get(id);
                if (s != null && !s.deleted) {
                    stores.add(s);
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (User s : page(r, stores, 10, o)) {
                list.add(storeJson(s));
            }
            o.add("responseData", list);
            return o;
        });

        map.put("Usermobile/myAdsListWebp", r -> {
            User u = auth(r);
            String otherId = r.has("other_id") ? r.s("other_id") : u.id;
            User owner = st.users.get(otherId);
            if (owner == null || owner.deleted) {
                return fail(201, "User not found");
            }
            boolean mine = otherId.equals(u.id);
            int status = mine && r.has("status") ? r.i("status", 1) : 1;
            List<Ad> his = new ArrayList<>();
            int views = 0;
            int live = 0;
            int deleted = 0;
            for (Ad a : st.ads.values()) {
                if (!a.userId.equals(otherId)) {
                    continue;
                }
                if (a.deleted) {
                    deleted++;
                    continue;
                }
                views += a.views;
                if (a.status == 1) {
                    live++;
                }
                if (a.status == status) {
                    his.add(a);
                }
            }
            his = st.filter(r, his);
            st.sort(his, r.has("sorting") ? r.s("sorting") : "recent");
            JsonObject o = ok("Success");
            o.addProperty("totalViewCount", views);
            JsonArray list = new JsonArray();
            for (Ad a : page(r, his, 10, o)) {
                list.add(myAdRow(a, u));
            }
            JsonObject ud = new JsonObject();
            ud.addProperty("id", owner.id);
            ud.addProperty("username", owner.storeOption == 1 && !owner.storeName.isEmpty() ? owner.storeName : owner.name);
            ud.addProperty("profile_img", st.url(owner.image));
            ud.addProperty("followers_cnt", followers(owner));
            ud.addProperty("total_deleted_ads", deleted);
            ud.addProperty("total_live_ads", live);
            ud.addProperty("is_followed", u.following.contains(owner.id) ? 1 : 0);
            sellerFlags(ud, owner);
            o.add("userDetail", ud);
            o.add("responseData", list);
            return o;
        });

        /* ----- one ad ----- */

        map.put("Usermobile/postDetailWebp", r -> {
            User viewer = viewer(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted || (a.status != 1 && (viewer == null || !viewer.id.equals(a.userId)))) {
                return fail(201, "This ad is no longer available");
            }
            if (viewer == null || !viewer.id.equals(a.userId)) {
                a.views++;
            }
            User owner = st.users.get(a.userId);
            JsonObject d = new JsonObject();
            d.addProperty("title", a.title);
            d.addProperty("descrption", a.description + (a.moreDescription.isEmpty() ? "" : "\n" + a.moreDescription));
            Category top = st.categories.get(a.cats[0]);
            Category sub = st.categories.get(a.cats[1]);
            d.addProperty("category_name", top == null ? "" : top.name);
            d.addProperty("subcategory_name", sub == null ? "" : sub.name);
            d.addProperty("price_currency", money(a.price) + " SYP");
            String district = st.districtName(a.cityId, a.districtId);
            d.addProperty("city", st.cityName(a.cityId) + (district.isEmpty() ? "" : ", " + district));
            d.addProperty("postDate", Store.date(a.created).substring(0, 10));
            d.addProperty("isPriceNe", a.negotiable);
            d.addProperty("isUrgentSale", a.urgent);
            d.addProperty("isFav", fav(a, viewer));
            d.addProperty("likes", likes(a));
            d.addProperty("user_view_count", a.views);
            d.addProperty("isReviewed", 0);
            d.addProperty("rating", 0);
            JsonObject ui = new JsonObject();
            ui.addProperty("id", a.userId);
            ui.addProperty("name", owner == null ? "" : owner.storeOption == 1 && !owner.storeName.isEmpty() ? owner.storeName : owner.name);
            ui.addProperty("image", owner == null ? "" : st.url(owner.image));
            ui.addProperty("mobile", a.mobile.startsWith("0") ? "+963" + a.mobile.substring(1) : a.mobile);
            ui.addProperty("mobile_not_code", a.mobile);
            ui.addProperty("store_since", owner == null ? "" : since(owner));
            sellerFlags(ui, owner);
            d.add("userInfo", ui);
            d.add("image", urls(imageUrls(a)));
            JsonArray similar = new JsonArray();
            JsonArray same = new JsonArray();
            for (Ad b : st.activeAds()) {
                if (b == a) {
                    continue;
                }
                if (b.userId.equals(a.userId) && same.size() < 10) {
                    same.add(similarJson(b, viewer));
                } else if (b.cats[1].equals(a.cats[1]) && similar.size() < 10) {
                    similar.add(similarJson(b, viewer));
                }
            }
            d.add("similiar_post", similar);
            d.add("user_posts", same);
            JsonObject o = ok("Success");
            o.add("descriptiList", d);
            JsonArray fields = new JsonArray();
            for (Field f : st.fieldsFor(st.path(a.cats))) {
                if ("price".equals(f.key) || "location".equals(f.key) || "district".equals(f.key)) {
                    continue;
                }
                String text = st.fieldText(a, f);
                if (!text.isEmpty()) {
                    JsonObject x = new JsonObject();
                    x.addProperty("name", f.name);
                    x.addProperty("value", text);
                    fields.add(x);
                }
            }
            o.add("category_field", fields);
            return o;
        });

        map.put("User/addFavourite", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("car_id"));
            if (a == null || a.deleted) {
                return fail(201, "This ad is no longer available");
            }
            if (u.favourites.remove(a.id)) {
                return ok("Removed from favourites");
            }
            u.favourites.add(a.id);
            st.notify(a.userId, "favourite", "New favourite", u.name + " added \"" + a.title + "\" to favourites", a.id, u.id);
            return ok("Added to favourites");
        });

        map.put("User/deleteFav", r -> {
            User u = auth(r);
            if (!u.favourites.remove(r.s("car_id"))) {
                return fail(201, "This ad is not in your favourites");
            }
            return ok("Removed from favourites");
        });

        map.put("User/followStore", r -> {
            User u = auth(r);
            User s = st.users.get(r.s("store_id"));
            if (s == null || s.deleted || s == u) {
                return fail(201, "This store can't be followed");
            }
            String message;
            if (u.following.remove(s.id)) {
                message = "You unfollowed " + s.name;
            } else {
                u.following.add(s.id);
                st.notify(s.id, "follow", "New follower", u.name + " follows you", "", u.id);
                message = "You follow " + s.name;
            }
            JsonObject o = ok(message);
            o.addProperty("store_followers_cnt", followers(s));
            return o;
        });

        map.put("user/addCallUser", r -> {
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null) {
                return fail(201, "Ad not found");
            }
            a.calls++;
            return ok("Call registered");
        });

        map.put("CommonFunc/adBannerClicks", r -> {
            st.bannerClicks.merge(r.s("banner_id"), 1, Integer::sum);
            JsonObject o = ok("Success");
            o.addProperty("count", st.bannerClicks.get(r.s("banner_id")));
            return o;
        });

        map.put("User/addReportPost", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null) {
                return fail(201, "Ad not found");
            }
            if (r.s("reason_id").isEmpty()) {
                return fail(201, "Please choose a reason");
            }
            JsonObject rep = r.body.deepCopy();
            rep.addProperty("reporter_id", u.id);
            st.reports.add(rep);
            return ok("Thank you, your report has been sent");
        });

        map.put("user/makeOffer", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted) {
                return fail(201, "This ad is no longer available");
            }
            if (a.userId.equals(u.id)) {
                return fail(201, "You can't make an offer on your own ad");
            }
            Chat c = chatFor(a, u.id, a.userId, "");
            addMsg(c, u, r.s("title"), r.s("message"));
            st.offers.add(r.body.deepCopy());
            JsonObject o = ok("Your offer has been sent");
            o.addProperty("message_id", c.id);
            return o;
        });

        /* ----- selling ----- */

        map.put("categoryList/addSellPost", r -> {
            User u = auth(r);
            if (u.guest) {
                return fail(201, "Please log in to post an ad");
            }
            Ad a = new Ad();
            a.id = st.newId();
            a.userId = u.id;
            a.created = Store.now();
            a.bumped = a.created;
            a.status = 0;
            if (!fillAd(a, r)) {
                return fail(201, "Please choose a category and fill in the required fields");
            }
            a.subscriptionType = r.has("subscription_type") ? r.s("subscription_type") : "1";
            for (Upload up : r.files) {
                a.images.add(new Image(st.newId(), st.saveUpload(up)));
            }
            st.ads.put(a.id, a);
            JsonObject o = ok("Your ad has been submitted and is waiting for review");
            o.addProperty("post_id", a.id);
            return o;
        });

        map.put("categoryList/editProduct", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("id"));
            if (a == null || a.deleted || !a.userId.equals(u.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("responseCode", "201");
                o.addProperty("responseMessage", "Ad not found");
                return o;
            }
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", "200");
            o.addProperty("responseMessage", "Success");
            Category top = st.top(a);
            o.addProperty("categoryPrice", top == null ? "0" : top.price);
            JsonArray fields = new JsonArray();
            for (Field f : st.fieldsFor(st.path(a.cats))) {
                if (f.sell) {
                    fields.add(sellFieldJson(f, a));
                }
            }
            o.add("category_field", fields);
            JsonObject d = new JsonObject();
            d.addProperty("category_id", a.cats[0]);
            d.addProperty("subcategory_id", a.cats[1]);
            d.addProperty("childcategory_id", a.cats[2]);
            d.addProperty("childsubcategory_id", a.cats[3]);
            d.addProperty("isFeatured", String.valueOf(a.featured));
            d.addProperty("descrption", a.description);
            d.addProperty("more_description", a.moreDescription);
            d.addProperty("isUrgentSale", a.urgent);
            d.addProperty("isPriceNe", a.negotiable);
            JsonArray images = new JsonArray();
            for (Image i : a.images) {
                JsonObject x = new JsonObject();
                x.addProperty("id", i.id);
                x.addProperty("url", i.url);
                images.add(x);
            }
            d.add("image", images);
            o.add("descriptiList", d);
            return o;
        });

        map.put("categoryList/editSellPost", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted || !a.userId.equals(u.id)) {
                return fail(201, "Ad not found");
            }
            List<String> keep = List.of(r.s("image_url_id").split(","));
            a.images.removeIf(i -> !keep.contains(i.id));
            for (Upload up : r.files) {
                a.images.add(new Image(st.newId(), st.saveUpload(up)));
            }
            if (!fillAd(a, r)) {
                return fail(201, "Please fill in the required fields");
            }
            JsonObject o = ok("Your ad has been updated");
            o.addProperty("post_id", a.id);
            return o;
        });

        map.put("api/media", r -> {
            auth(r);
            List<String> stored = new ArrayList<>();
            for (Upload up : r.files) {
                stored.add(st.saveUpload(up));
            }
            if (stored.isEmpty()) {
                return fail(201, "No file received");
            }
            JsonObject o = ok(String.join(",", stored));
            o.addProperty("count", stored.size());
            return o;
        });

        map.put("User/deleteProduct", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted || !a.userId.equals(u.id)) {
                return fail(201, "Ad not found");
            }
            if ("1".equals(r.s("type"))) {
                a.sold = true;
                return ok("Your ad has been marked as sold");
            }
            a.deleted = true;
            return ok("Your ad has been deleted");
        });

        map.put("User/editPricePost", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted || !a.userId.equals(u.id)) {
                return fail(201, "Ad not found");
            }
            String price = r.s("price").replace(",", "");
            try {
                a.price = (long) Double.parseDouble(price);
            } catch (NumberFormatException e) {
                return fail(201, "Please enter a valid price");
            }
            return ok("The price has been updated");
        });

        map.put("user/manualUpdateUserPost", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted || !a.userId.equals(u.id)) {
                return fail(201, "Ad not found");
            }
            if (bumpedToday(a)) {
                JsonObject o = fail(201, "This ad can be bumped up again tomorrow");
                o.addProperty("is_bump_post", 1);
                o.addProperty("bump_post_days", "1");
                return o;
            }
            a.manualBump = Store.now();
            a.bumped = a.manualBump;
            JsonObject o = ok("Your ad has been bumped up");
            o.addProperty("is_bump_post", 1);
            o.addProperty("bump_post_days", "1");
            return o;
        });

        /* ----- comments ----- */

        map.put("User/postCommentList", r -> {
            auth(r);
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (Comment c : st.comments) {
                if (c.postId.equals(r.s("post_id"))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("id", c.id);
                    x.addProperty("user_id", c.userId);
                    x.addProperty("user_name", c.name);
                    x.addProperty("comment", c.text);
                    x.addProperty("timeStr", Store.ago(c.created, false));
                    list.add(x);
                }
            }
            o.add("reasonList", list);
            return o;
        });

        map.put("User/addCommentPost", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || a.deleted) {
                return fail(201, "This ad is no longer available");
            }
            if (r.s("comment").isEmpty()) {
                return fail(201, "Please write a comment");
            }
            if (u.guest && "Unknown".equals(u.name)) {
                return fail(201, "Please enter your name first");
            }
            Comment c = new Comment();
            c.id = st.newId();
            c.postId = a.id;
            c.userId = u.id;
            c.name = u.name;
            c.text = r.s("comment");
            c.created = Store.now();
            st.comments.add(0, c);
            st.notify(a.userId, "comment", "New comment", u.name + " commented on \"" + a.title + "\"", a.id, u.id);
            return ok("Your comment has been posted");
        });

        map.put("user/commentReport", r -> {
            auth(r);
            for (Comment c : st.comments) {
                if (c.id.equals(r.s("comment_id"))) {
                    c.reports++;
                    return ok("Thank you, the comment has been reported");
                }
            }
            return fail(201, "Comment not found");
        });

        /* ----- chat ----- */

        map.put("User/addChatPost", r -> {
            User u = auth(r);
            if (r.s("message").isEmpty()) {
                return fail(201, "Please write a message");
            }
            Chat c = st.chats.get(r.s("message_id"));
            if (c == null) {
                Ad a = st.ads.get(r.s("post_id"));
                if (a == null) {
                    return fail(201, "This ad is no longer available");
                }
                String other = r.has("other_id") ? r.s("other_id") : a.userId;
                if (other.equals(u.id)) {
                    return fail(201, "You can't chat with yourself");
                }
                c = chatFor(a, u.id, other, "");
            } else if (!u.id.equals(c.starter) && !u.id.equals(c.owner)) {
                return fail(201, "Conversation not found");
            }
            addMsg(c, u, "", r.s("message"));
            JsonObject o = ok("Message sent");
            o.addProperty("message_id", c.id);
            o.addProperty("post_id", c.postId);
            return o;
        });

        map.put("User/getMessageDetail", r -> {
            User u = auth(r);
            Chat c = st.chats.get(r.s("message_id"));
            if (c == null && r.has("post_id") && r.has("other_id")) {
                for (Chat x : st.chats.values()) {
                    if (x.postId.equals(r.s("post_id")) && x.other(u.id).equals(r.s("other_id"))
                            && (u.id.equals(x.starter) || u.id.equals(x.owner))) {
                        c = x;
                    }
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            String otherId = c == null ? r.s("other_id") : c.other(u.id);
            User other = st.users.get(otherId);
            if (c != null && (u.id.equals(c.starter) || u.id.equals(c.owner))) {
                for (Msg m : c.msgs) {
                    User from = st.users.get(m.from);
                    JsonObject x = new JsonObject();
                    x.addProperty("user_id", m.from);
                    x.addProperty("title", m.title);
                    x.addProperty("message", m.text);
                    x.addProperty("profile_img", from == null ? "" : st.url(from.image));
                    list.add(x);
                }
                for (Notification n : st.notifications) {
                    if (n.userId.equals(u.id) && "chat".equals(n.type) && c.id.equals(chatOf(n))) {
                        n.read = true;
                    }
                }
            }
            o.addProperty("marked_star", c != null && c.starredBy.contains(u.id) ? "1" : "0");
            JsonObject ui = new JsonObject();
            ui.addProperty("user_name", other == null ? "" : other.name);
            ui.addProperty("profile_img", other == null ? "" : st.url(other.image));
            o.add("user_info", ui);
            o.add("responseData", list);
            return o;
        });

        map.put("User/getMessageList", r -> {
            User u = auth(r);
            // search is the chat list's filter: "all", "marked" (starred by the caller) or "unread"
            // (a chat notification to the caller not yet read by opening the chat).
            String q = r.s("search").toLowerCase(Locale.ROOT);
            List<Chat> mine = new ArrayList<>();
            for (Chat c : st.chats.values()) {
                if ((u.id.equals(c.starter) || u.id.equals(c.owner)) && !c.deletedBy.contains(u.id) && !c.msgs.isEmpty()) {
                    boolean unread = false;
                    for (Notification n : st.notifications) {
                        unread |= n.userId.equals(u.id) && "chat".equals(n.type) && c.id.equals(chatOf(n)) && !n.read;
                    }
                    if ("marked".equals(q) ? c.starredBy.contains(u.id) : !"unread".equals(q) || unread) {
                        mine.add(c);
                    }
                }
            }
            mine.sort((a, b) -> Long.compare(b.updated, a.updated));
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (Chat c : page(r, mine, 10, o)) {
                User other = st.users.get(c.other(u.id));
                Ad a = st.ads.get(c.postId);
                Msg last = c.msgs.get(c.msgs.size() - 1);
                JsonObject x = new JsonObject();
                x.addProperty("post_id", c.postId);
                x.addProperty("user_id", c.other(u.id));
                x.addProperty("message_id", c.id);
                x.addProperty("user_name", other == null ? "" : other.name);
                x.addProperty("profile_img", other == null ? "" : st.url(other.image));
                x.addProperty("title", a == null ? "" : a.title);
                x.addProperty("message", last.text.isEmpty() ? last.title : last.text);
                x.addProperty("timeStr", Store.ago(last.created, false));
                x.addProperty("marked_star", c.starredBy.contains(u.id) ? "1" : "0");
                list.add(x);
            }
            o.add("responseData", list);
            return o;
        });

        map.put("User/updateMarked", r -> {
            User u = auth(r);
            Chat c = ownChat(u, r.s("message_id"));
            if (c == null) {
                return fail(201, "Conversation not found");
            }
            if (c.starredBy.remove(u.id)) {
                return ok("Conversation unstarred");
            }
            c.starredBy.add(u.id);
            return ok("Conversation starred");
        });

        map.put("user/deleteMessage", r -> {
            User u = auth(r);
            Chat c = ownChat(u, r.s("message_id"));
            if (c == null) {
                return fail(201, "Conversation not found");
            }
            c.deletedBy.add(u.id);
            return ok("Conversation deleted");
        });

        /* ----- notifications ----- */

        map.put("Usermobile/notificationList", r -> {
            User u = auth(r);
            List<Notification> mine = new ArrayList<>();
            for (Notification n : st.notifications) {
                if (n.userId.equals(u.id)) {
                    mine.add(n);
                }
            }
            JsonObject o = ok("Success");
            JsonArray list = new JsonArray();
            for (Notification n : page(r, mine, 10, o)) {
                Ad a = st.ads.get(n.postId);
                User from = st.users.get(n.fromUserId);
                JsonObject x = new JsonObject();
                x.addProperty("notification_id", n.id);
                x.addProperty("post_id", n.postId);
                x.addProperty("message_id", "chat".equals(n.type) ? chatOf(n) : "");
                x.addProperty("title", n.title);
                x.addProperty("text", n.message);
                x.addProperty("thumb", a != null && !a.images.isEmpty() ? a.images.get(0).url : from == null ? "" : st.url(from.image));
                x.addProperty("timeStr", Store.ago(n.created, false));
                x.addProperty("seen", n.read ? "1" : "0");
                list.add(x);
            }
            o.add("responseData", list);
            return o;
        });

        map.put("user/getunreadnotification", r -> {
            User u = auth(r);
            JsonObject o = ok("Success");
            o.addProperty("count", st.unread(u.id));
            return o;
        });

        map.put("user/updatenotificationstatus", r -> {
            User u = auth(r);
            for (Notification n : st.notifications) {
                if (n.userId.equals(u.id) && n.id.equals(r.s("notification_id"))) {
                    n.read = true;
                    JsonObject o = ok("Notification read");
                    o.addProperty("count", st.unread(u.id));
                    o.addProperty("post_id", n.postId);
                    o.addProperty("message_id", "chat".equals(n.type) ? chatOf(n) : "");
                    return o;
                }
            }
            return fail(201, "Notification not found");
        });

        map.put("user/deleteNotification", r -> {
            User u = auth(r);
            boolean all = "all".equalsIgnoreCase(r.s("delete_type"));
            int before = st.notifications.size();
            st.notifications.removeIf(n -> n.userId.equals(u.id) && (all || n.id.equals(r.s("notification_id"))));
            if (st.notifications.size() == before) {
                return fail(201, "Notification not found");
            }
            JsonObject o = ok("Notification deleted");
            o.addProperty("count", st.unread(u.id));
            return o;
        });

        /* ----- payments: nothing is paid unless markPaid(transaction) was called ----- */

        map.put("User/ecashPayment", r -> {
            User u = auth(r);
            Payment p = st.newPayment(u, "ecash", r.s("post_id"), r.s("amount"), r.s("subcription_days"));
            JsonObject o = ok("Please complete the payment");
            o.addProperty("orderRef", p.id);
            o.addProperty("ecashUrl", st.imageBase() + "/ecash/pay?orderRef=" + p.id);
            o.addProperty("ecashRedirectUrl", st.imageBase() + "/ecash/done?orderRef=" + p.id);
            return o;
        });

        map.put("User/ecashStatus", r -> {
            User u = auth(r);
            Payment p = st.payments.get(r.s("orderRef"));
            if (p == null || !u.id.equals(p.userId)) {
                return fail(201, "Order not found");
            }
            JsonObject o = ok(p.paid ? "Your payment has been received" : "Your payment has not been received");
            o.addProperty("ecashStatus", p.paid ? "1" : "0");
            o.addProperty("orderRef", p.id);
            return o;
        });

        map.put("User/mtnPay", r -> {
            User u = auth(r);
            if (r.s("customerGSM").isEmpty()) {
                return fail(201, "Please enter your mobile number");
            }
            Payment p = st.newPayment(u, "mtn", "", r.s("amount"), "");
            JsonObject o = ok("A payment PIN has been sent to " + r.s("customerGSM"));
            o.addProperty("mtnToken", "MTN-" + p.id);
            o.addProperty("mtnOrderID", p.id);
            o.addProperty("terminal", "T1");
            o.addProperty("phone", r.s("customerGSM"));
            o.addProperty("guid", "G-" + p.id);
            return o;
        });

        map.put("User/syriaTelPay", r -> {
            User u = auth(r);
            if (r.s("customerGSM").isEmpty()) {
                return fail(201, "Please enter your mobile number");
            }
            Payment p = st.newPayment(u, "syriatel", "", r.s("amount"), "");
            JsonObject o = ok("A payment PIN has been sent to " + r.s("customerGSM"));
            o.addProperty("mtnToken", "STL-" + p.id);
            o.addProperty("mtnOrderID", p.id);
            o.addProperty("merchantMSISDN", "0999000000");
            return o;
        });

        Handler verifyPin = r -> {
            User u = auth(r);
            Payment p = st.payments.get(r.s("mtnOrderID"));
            if (p == null || !u.id.equals(p.userId)) {
                return fail(201, "Order not found");
            }
            if (!p.paid) {
                return fail(201, "The payment has not been completed");
            }
            JsonObject o = ok("Payment completed");
            o.addProperty("transactionId", p.id);
            return o;
        };
        map.put("User/varifyMtnPin", verifyPin);
        map.put("User/varifySyriaTelPin", verifyPin);

        map.put("User/resendSyriaTelOTP", r -> {
            User u = auth(r);
            Payment p = st.payments.get(r.s("mtnOrderID"));
            if (p == null || !u.id.equals(p.userId) || p.paid) {
                return fail(201, "Order not found");
            }
            return ok("The payment PIN has been sent again");
        });

        map.put("User/mtnsave", r -> {
            User u = auth(r);
            Payment p = st.payments.get(r.s("transaction_id"));
            if (p == null) {
                p = st.payments.get(r.s("orderRef"));
            }
            if (p == null) {   // a cash order: recorded under its order ref, unpaid until markPaid
                p = st.newPayment(u, "cash", r.s("postID"), r.s("amount"), r.s("subcription_days"));
                st.payments.remove(p.id);
                p.id = r.s("orderRef");
                st.payments.put(p.id, p);
            }
            if (p.postId.isEmpty()) {
                p.postId = r.s("postID");
            }
            if (!p.paid) {
                return fail(201, "The payment has not been received");
            }
            p.saved = true;
            Ad a = st.ads.get(p.postId);
            if (a != null) {
                a.featured = 1;
                a.status = 1;
                a.subscriptionType = r.has("subscription_type") ? r.s("subscription_type") : "2";
            }
            return ok("Your payment has been saved");
        });

        map.put("user/updateSubscription", r -> {
            User u = auth(r);
            Ad a = st.ads.get(r.s("post_id"));
            if (a == null || !a.userId.equals(u.id)) {
                return fail(201, "Ad not found");
            }
            for (Payment p : st.payments.values()) {
                if (p.paid && a.id.equals(p.postId) && u.id.equals(p.userId)) {
                    a.featured = 1;
                    a.status = 1;
                    a.subscriptionType = r.s("subscription_type");
                    return ok("Your subscription has been updated");
                }
            }
            return fail(201, "The payment has not been received");
        });
    }

    /* ---------------------------------------------------------------- route helpers */

    private static JsonObject userFail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", String.valueOf(code));
        o.addProperty("responseMessage", message);
        return o;
    }

    private JsonObject verifyOtp(Req r, String message) {
        String mobile = r.s("mobile");
        User u = st.userByLogin(mobile);
        if (u == null) {
            return userFail(201, "This mobile number is not registered");
        }
        if (!st.checkOtp(mobile, r.s("otp"))) {
            return userFail(201, "Invalid OTP");
        }
        u.verified = true;
        u.resetAllowed = true;
        return userJson(u, st.issueToken(u), message);
    }

    private JsonObject resend(Req r) {
        String mobile = r.s("mobile");
        if (st.userByLogin(mobile) == null) {
            return fail(201, "This mobile number is not registered");
        }
        st.sendOtp(mobile);
        return ok("An OTP has been sent to your mobile number");
    }

    private static boolean olderVersion(String have, String latest) {
        if (have.isEmpty()) {
            return false;
        }
        String[] a = have.split("\\.");
        String[] b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x;
            int y;
            try {
                x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "")) : 0;
                y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "")) : 0;
            } catch (NumberFormatException e) {
                return false;
            }
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /** Home feed (with a banner row and a verified-stores row on its first page) or filter results. */
    private JsonObject productList(Req r, boolean home) {
        User viewer = viewer(r);
        List<Ad> found = st.filter(r, st.activeAds());
        st.sort(found, r.s("sorting"));
        JsonObject o = ok("Success");
        JsonArray list = new JsonArray();
        boolean plain = home && r.i("pageNo", 1) == 1 && r.s("search").isEmpty()
                && (r.s("category_id").isEmpty() || "0".equals(r.s("category_id")));
        if (plain && st.seed.getAsJsonArray("banners").size() > 0) {
            JsonObject row = bareRow("advertise");
            JsonArray banners = new JsonArray();
            for (var e : st.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("image", st.url(b.get("image").getAsString()));
                banners.add(b);
            }
            row.addProperty("id", st.seed.getAsJsonArray("banners").get(0).getAsJsonObject().get("id").getAsString());
            row.add("banners", banners);
            list.add(row);
        }
        int n = 0;
        for (Ad a : page(r, found, 25, o)) {
            list.add(adRow(a, viewer));
            if (plain && ++n == 4) {
                JsonObject row = bareRow("stores");
                row.addProperty("row_title", "Verified stores");
                JsonArray stores = new JsonArray();
                for (User u : st.users.values()) {
                    if (u.verifiedStore && !u.deleted) {
                        stores.add(storeJson(u));
                    }
                }
                row.add("stores", stores);
                if (stores.size() > 0) {
                    list.add(row);
                }
            }
        }
        o.add("responseData", list);
        return o;
    }

    private static JsonObject bareRow(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("list_type", type);
        o.addProperty("row_title", "");
        o.addProperty("id", "");
        o.addProperty("user_id", "");
        o.addProperty("title", "");
        o.addProperty("price", "");
        o.addProperty("price_currency", "");
        o.addProperty("negotiable", "0");
        o.addProperty("city", "");
        o.addProperty("created_at", 0);
        o.addProperty("timeStr", "");
        o.addProperty("featured", 0);
        o.addProperty("isActiveSeller", 0);
        o.addProperty("isPopular", 0);
        o.addProperty("isFav", "0");
        o.addProperty("likes", 0);
        o.addProperty("is_sold_out", 0);
        o.addProperty("is_valid", 0);
        o.addProperty("num_images", 0);
        o.addProperty("store_name", "");
        o.addProperty("store_image", "");
        o.addProperty("store_since", "");
        o.add("image_list", new JsonArray());
        o.add("banners", new JsonArray());
        o.add("stores", new JsonArray());
        return o;
    }

    /**
     * Fills an ad from a sell / edit form: category path, texts, flags and the dynamic fields
     * (the @PartMap, keyed by field key). Returns false when the category or a required value is
     * missing.
     */
    private boolean fillAd(Ad a, Req r) {
        String[] cats = {r.s("category"), r.s("subcategory"), r.s("childcategory"), r.s("childsubcategory")};
        if (st.categories.get(cats[0]) == null) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            a.cats[i] = st.categories.containsKey(cats[i]) ? cats[i] : "";
        }
        a.description = r.s("description");
        a.moreDescription = r.s("more_description");
        a.urgent = "1".equals(r.s("urgent_sale")) ? "1" : "0";
        a.negotiable = "1".equals(r.s("negotiable")) ? "1" : "0";
        if (r.has("mobile_number")) {
            a.mobile = r.s("mobile_number");
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (Field f : st.fieldsFor(st.path(a.cats))) {
            if (r.body.has(f.key)) {
                values.put(f.key, r.s(f.key));
            }
        }
        if (values.containsKey("price")) {
            try {
                a.price = (long) Double.parseDouble(values.remove("price").replace(",", ""));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (values.containsKey("location")) {
            a.cityId = values.remove("location");
        }
        if (values.containsKey("district")) {
            a.districtId = values.remove("district");
        }
        if (a.cityId.isEmpty()) {
            User u = st.users.get(a.userId);
            a.cityId = u == null ? "" : u.cityId;
        }
        a.fields.putAll(values);
        a.makeId = a.fields.getOrDefault("make", r.s("make_id"));
        // The form has no title field: the title is made from the category and the first option values.
        Category deepest = st.deepest(a);
        StringBuilder title = new StringBuilder(deepest == null ? "" : deepest.name);
        for (Field f : st.fieldsFor(st.path(a.cats))) {
            if ("dropdown".equalsIgnoreCase(f.type) && !"location".equals(f.key) && !"district".equals(f.key)
                    && !"store".equals(f.key) && a.fields.containsKey(f.key) && title.length() < 40) {
                String text = st.fieldText(a, f);
                if (!text.isEmpty() && !"-1".equals(text)) {
                    title.append(' ').append(text);
                }
            }
        }
        a.title = r.has("title") ? r.s("title") : title.toString().trim();
        return true;
    }

    /** The conversation about ad a between starter and owner, made when missing. */
    private Chat chatFor(Ad a, String starter, String owner, String unused) {
        for (Chat c : st.chats.values()) {
            if (c.postId.equals(a.id) && ((c.starter.equals(starter) && c.owner.equals(owner))
                    || (c.starter.equals(owner) && c.owner.equals(starter)))) {
                return c;
            }
        }
        Chat c = new Chat();
        c.id = st.newId();
        c.postId = a.id;
        c.starter = starter;
        c.owner = owner;
        st.chats.put(c.id, c);
        return c;
    }

    private Msg addMsg(Chat c, User from, String title, String text) {
        Msg m = new Msg();
        m.id = st.newId();
        m.from = from.id;
        m.title = title == null ? "" : title;
        m.text = text == null ? "" : text;
        m.created = Store.now();
        c.msgs.add(m);
        c.updated = m.created;
        c.deletedBy.clear();
        String to = c.other(from.id);
        Ad a = st.ads.get(c.postId);
        Notification n = st.notify(to, "chat", m.title.isEmpty() ? "New message" : m.title,
                from.name + ": " + (m.text.isEmpty() ? m.title : m.text), c.postId, from.id);
        if (n != null) {
            n.chatId = c.id;
        }
        return m;
    }

    private static String chatOf(Notification n) {
        return n.chatId;
    }

    private Chat ownChat(User u, String id) {
        Chat c = st.chats.get(id);
        return c != null && (u.id.equals(c.starter) || u.id.equals(c.owner)) ? c : null;
    }
}
