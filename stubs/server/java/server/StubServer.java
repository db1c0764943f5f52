package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server, which cannot be had (README). It keeps users, SMS codes,
 * tokens, follows, likes, plays and the remote config in memory, and the seed instructors and
 * videos come from seed.json beside it. It listens on 127.0.0.1 and answers any host by path, so
 * the app reaches it through the JVM's HTTP proxy setting (http.proxyHost / http.proxyPort).
 * Each issued SMS code is printed to its log.
 */
public class StubServer {
    /** The key and IV that the app's AESUtils encrypts with. */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    /** The API base that the app is told to use; requests arrive here whatever the host. */
    private static final String API_BASE = "http://api.example/";
    private static final String WEB_BASE = "http://web.example";
    private static final int EXPIRED_TOKEN = 50005;

    private final JSONObject seed;
    private final ServerSocket socket;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> usersById = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private int configVersion = 1;
    private int userCount;

    public StubServer(int port, Path seedFile) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        server.start();
        System.out.println("stub server listening on 127.0.0.1:" + server.getPort());
        Thread.sleep(Long.MAX_VALUE);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void start() {
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** Offers a new app version: the next config fetch carries it. */
    public synchronized void setAppVersion(int version) {
        seed.getJSONObject("app").put("version", version);
        configVersion++;
    }

    /** The last SMS code sent to the phone, as its owner would read it. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** Every issued token stops working, as after its lifetime. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void serve(Socket client) {
        try (Socket s = client; InputStream in = new BufferedInputStream(s.getInputStream());
             OutputStream out = s.getOutputStream()) {
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            // The app does not encode its query: the target may hold spaces, so the method is
            // the first word, the version the last, and the target all between.
            String method = requestLine.substring(0, requestLine.indexOf(' '));
            String target = requestLine.substring(method.length() + 1, requestLine.lastIndexOf(' '));
            if (target.startsWith("http://")) {
                int slash = target.indexOf('/', 7);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
            Map<String, String> params = new LinkedHashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Object reply;
            synchronized (this) {
                reply = route(method, path, params, headers.get("accesstoken"));
            }
            byte[] body;
            String status = "200 OK", type = "application/json;charset=utf-8";
            if (reply instanceof byte[]) {
                body = (byte[]) reply;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else if (reply == null) {
                body = JSON.toJSONString(error(404, "not found")).getBytes(StandardCharsets.UTF_8);
                status = "404 Not Found";
            } else if (reply instanceof Integer) {
                body = new byte[0];
                status = reply + " Refused";
            } else {
                body = JSON.toJSONString(reply, SerializerFeature.BrowserCompatible).getBytes(StandardCharsets.UTF_8);
            }
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            System.out.println("stub server: " + method + " " + path + " " + params.keySet() + " -> " + status);
        } catch (Exception e) {
            System.out.println("stub server: " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("connection closed");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private Object route(String method, String path, Map<String, String> p, String token) throws Exception {
        String userId = token == null ? null : tokens.get(token);
        switch (path) {
            case "/Config/fetchConfig": return config(p.get("version"));
            case "/web/user/getPhoneVerifiCode": return sendSmsCode(p);
            case "/web/user/checkPhoneVerifiCode": return checkPhoneCode(p);
            case "/v2/user/token": return refreshToken(p.get("encrypted_data"));
            case "/v2/user/login/self_account": return selfAccountLogin(p.get("encrypted_data"));
            case "/v2/feeds/stream": return feed(p, userId, false, (a, b) -> 0);
            case "/v2/feeds/rank": return feed(p, userId, false, Comparator.comparing((JSONObject v) -> -v.getIntValue("likes_count")));
            case "/v2/feed/": return detail(p.get("feed_id"), userId);
            case "/v2/user/getAllInstructorList": return instructors(p, userId, false);
            case "/v2/video/playVideo":
                if (video(p.get("feedId")) == null) return error(404, "视频不存在");
                plays.merge(p.get("feedId"), 1, Integer::sum);
                return ok();
            default:
        }
        if (path.startsWith("/img/")) return PNG;
        Object version = seed.getJSONObject("app").get("version");
        if (path.equals("/download/video-" + version + ".apk")) return ("APK of version " + version).getBytes(StandardCharsets.UTF_8);
        if (userId == null && path.startsWith("/v2/") || userId == null && path.equals("/web/user/getUserInfo")) {
            return error(EXPIRED_TOKEN, "登录已失效，请重新登录");
        }
        boolean undo = "DELETE".equals(method);
        switch (path) {
            case "/web/user/getUserInfo": return ok().fluentPut("data", publicUser(usersById.get(userId)));
            case "/v2/user/feeds": return feed(p, userId, true, (a, b) -> 0);
            case "/v2/user/getFollowInstructorList": return instructors(p, userId, true);
            case "/v2/feed/like": return toggle(likes, p.get("feed_id"), userId, undo);
            case "/v2/user/follow": return toggle(follows, userId, p.get("fuid"), undo);
            default: return null;
        }
    }

    private static JSONObject ok() {
        return new JSONObject(true).fluentPut("err_code", 200).fluentPut("err_msg", "成功");
    }

    private static JSONObject error(int code, String msg) {
        return new JSONObject(true).fluentPut("err_code", code).fluentPut("err_msg", msg);
    }

    // ---- users -----------------------------------------------------------------------------

    private JSONObject userByPhone(String phone) {
        return usersById.values().stream().filter(u -> phone != null && phone.equals(u.getString("phoneNumber")))
                .findFirst().orElse(null);
    }

    /** A new user starts with the sign-up bonus of seed.json, in hundredths. */
    private JSONObject newUser(String name) {
        JSONObject user = new JSONObject(true).fluentPut("id", "u" + (++userCount)).fluentPut("name", name);
        user.putAll(seed.getJSONObject("newUserBalance"));
        usersById.put(user.getString("id"), user);
        return user;
    }

    private static JSONObject publicUser(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        copy.remove("wxunionid");
        return copy;
    }

    private String issueToken(String userId) {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.put(token, userId);
        return token;
    }

    private Object sendSmsCode(Map<String, String> p) {
        String phone = p.get("phoneNumber");
        boolean register = "0".equals(p.get("oprType"));
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) return error(400, "手机号不正确");
        if (register && userByPhone(phone) != null) return error(409, "该手机号已注册");
        if (!register && userByPhone(phone) == null) return error(404, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("stub server: SMS code for " + phone + ": " + code);
        return ok();
    }

    private boolean takeSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    /** One path, three jobs told apart by oprType: 0 sign-up, 1 login, 2 password reset. */
    private Object checkPhoneCode(Map<String, String> p) {
        String phone = p.get("phoneNumber"), password = p.get("password");
        JSONObject user = userByPhone(phone);
        switch (String.valueOf(p.get("oprType"))) {
            case "1":
                if (user == null || !user.getString("password").equals(password)) return error(401, "手机号或密码错误");
                JSONObject data = publicUser(user).fluentPut("access_token", issueToken(user.getString("id")));
                return ok().fluentPut("data", data);
            case "0":
                if (user != null) return error(409, "该手机号已注册");
                if (password == null || password.isEmpty() || p.get("name") == null) return error(400, "资料不完整");
                if (!takeSmsCode(phone, p.get("phoneVerifiCode"))) return error(403, "验证码错误");
                newUser(p.get("name")).fluentPut("phoneNumber", phone).fluentPut("password", password);
                return ok();
            case "2":
                if (user == null) return error(404, "该手机号未注册");
                if (password == null || password.isEmpty()) return error(400, "资料不完整");
                if (!takeSmsCode(phone, p.get("phoneVerifiCode"))) return error(403, "验证码错误");
                user.put("password", password);
                return ok();
            default:
                return error(400, "未知操作");
        }
    }

    private static JSONObject decrypt(String encrypted) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(encrypted.replace('-', '+').replace('_', '/'));
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        byte[] key = AES_KEY.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        byte[] plain = cipher.doFinal(data);
        int pad = plain[plain.length - 1];
        return JSON.parseObject(new String(plain, 0, plain.length - pad, StandardCharsets.UTF_8));
    }

    private Object refreshToken(String encrypted) throws Exception {
        JSONObject request = encrypted == null ? null : decrypt(encrypted);
        if (request == null || !usersById.containsKey(request.getString("uid"))) return 401;
        return new JSONObject().fluentPut("access_token", issueToken(request.getString("uid")));
    }

    private Object selfAccountLogin(String encrypted) throws Exception {
        JSONObject request = encrypted == null ? null : decrypt(encrypted);
        String unionId = request == null ? null : request.getString("wxunionid");
        if (unionId == null || unionId.isEmpty()) return error(400, "登录信息不完整");
        JSONObject user = usersById.values().stream().filter(u -> unionId.equals(u.getString("wxunionid")))
                .findFirst().orElse(null);
        if (user == null) {
            JSONObject info = request.getJSONObject("user_info");
            String name = info == null ? null : info.getString("name");
            user = newUser(name == null ? "微信用户" : name).fluentPut("wxunionid", unionId);
        }
        return ok().fluentPut("access_token", issueToken(user.getString("id"))).fluentPut("id", user.getString("id"));
    }

    private Object toggle(Map<String, Set<String>> relation, String owner, String item, boolean undo) {
        if (item == null || (relation == likes ? video(owner) == null : instructor(item) == null)) {
            return error(404, "不存在");
        }
        Set<String> set = relation.computeIfAbsent(owner, k -> new HashSet<>());
        if (undo) set.remove(item); else set.add(item);
        return ok();
    }

    // ---- videos and instructors -------------------------------------------------------------

    private JSONObject video(String id) {
        for (Object v : seed.getJSONArray("videos")) {
            if (((JSONObject) v).getString("id").equals(id)) return (JSONObject) v;
        }
        return null;
    }

    private JSONObject instructor(String id) {
        for (Object t : seed.getJSONArray("instructors")) {
            if (((JSONObject) t).getString("id").equals(id)) return (JSONObject) t;
        }
        return null;
    }

    private JSONObject videoItem(JSONObject v) {
        JSONObject creator = instructor(v.getString("creator"));
        JSONObject item = new JSONObject(true).fluentPut("id", v.getString("id")).fluentPut("serial", v.getString("serial"))
                .fluentPut("describes", v.getString("describes")).fluentPut("videoLanguageStr", v.getString("language"))
                .fluentPut("virtual_play_count", v.getIntValue("plays") + plays.getOrDefault(v.getString("id"), 0))
                .fluentPut("likes_count", v.getIntValue("likes") + likes.getOrDefault(v.getString("id"), Set.of()).size())
                .fluentPut("videoCoverUrl", API_BASE + "img/cover-" + v.getString("id") + ".png")
                .fluentPut("intrShowType", v.containsKey("introduction") ? 5 : 0).fluentPut("introduction", v.getString("introduction"))
                .fluentPut("is_charge_fee", v.getIntValue("charge"))
                .fluentPut("is_buy_feed", false).fluentPut("is_loginUser_post", false)
                .fluentPut("videoAmount", v.getString("amount")).fluentPut("groupName", creator.getString("groupName"))
                .fluentPut("probationStatus", creator.getIntValue("probationStatus"));
        item.put("creator", new JSONObject(true).fluentPut("id", creator.getString("id"))
                .fluentPut("name", creator.getString("name")).fluentPut("icon_url", API_BASE + "img/avatar-" + creator.getString("id") + ".png"));
        return item;
    }

    /** A page of the feed, newest serial first; the titles of its serials in kjxxJson. */
    private Object feed(Map<String, String> p, String userId, boolean followed, Comparator<JSONObject> order) {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : seed.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o;
            if (!followed || follows.getOrDefault(userId, Set.of()).contains(v.getString("creator"))) items.add(videoItem(v));
        }
        items.sort(Comparator.comparing((JSONObject v) -> v.getString("serial")).reversed().thenComparing(order)
                .thenComparing(v -> v.getString("id")));
        List<JSONObject> page = page(items, p);
        JSONObject titles = new JSONObject(true);
        for (JSONObject v : page) titles.put(v.getString("serial"), seed.getJSONObject("serials").getString(v.getString("serial")));
        return new JSONObject(true).fluentPut("items", page).fluentPut("kjxxJson", titles);
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int start = Integer.parseInt(p.getOrDefault("start", "0")), count = Integer.parseInt(p.getOrDefault("count", "20"));
        return all.subList(Math.min(start, all.size()), Math.min(start + count, all.size()));
    }

    private Object detail(String feedId, String userId) {
        JSONObject v = video(feedId);
        if (v == null) return error(404, "视频不存在");
        JSONObject detail = videoItem(v);
        if (!v.containsKey("introduction")) detail.remove("intrShowType");
        detail.remove("is_buy_feed");
        detail.remove("is_loginUser_post");
        JSONObject creator = detail.getJSONObject("creator");
        creator.put("icon_url", new JSONObject(true).fluentPut("240", creator.getString("icon_url"))
                .fluentPut("origin", creator.getString("icon_url")).toJSONString());
        boolean first = v.getIntValue("section") != 2;
        detail.fluentPut("indexSeq", first ? 1 : 2)
                .fluentPut("video_oneSection_feedId", first ? feedId : v.getString("pair"))
                .fluentPut("video_twoSection_feedId", first ? v.getString("pair") : feedId)
                .fluentPut("liked", userId != null && likes.getOrDefault(feedId, Set.of()).contains(userId))
                .fluentPut("create_time", v.getString("created"))
                .fluentPut("kjhm", v.getString("kjhm"))
                .fluentPut("videoCdnUrl", API_BASE + "media/" + feedId + ".mp4")
                .fluentPut("isBuyPermission", userId != null)
                .fluentPut("videoLottery", "qxc".equals(v.getString("lottery")) ? 1 : 2)
                .fluentPut("videoResultUrl", new JSONArray().fluentAdd(new JSONObject().fluentPut("750", API_BASE + "img/result-" + v.getString("serial") + ".png")));
        if (!v.getString("hit").isEmpty()) {
            detail.put("hitInfo", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("hitInfoSerial", v.getString("serial") + "期")
                    .fluentPut("hitInfoIntroductionValidate", v.getString("hit"))));
        }
        JSONArray guess = new JSONArray();
        for (Object o : seed.getJSONArray("videos")) {
            if (!((JSONObject) o).getString("id").equals(feedId) && guess.size() < 4) guess.add(videoItem((JSONObject) o));
        }
        return detail.fluentPut("guessLikeItems", guess);
    }

    private Object instructors(Map<String, String> p, String userId, boolean followed) {
        Set<String> mine = follows.getOrDefault(userId, Set.of());
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : seed.getJSONArray("instructors")) {
            JSONObject t = (JSONObject) o;
            String id = t.getString("id");
            if (followed && !mine.contains(id)) continue;
            int fans = t.getIntValue("fans"), played = 0;
            for (Set<String> set : follows.values()) if (set.contains(id)) fans++;
            String qxc = null, plw = null;
            for (Object vo : seed.getJSONArray("videos")) {
                JSONObject v = (JSONObject) vo;
                if (!v.getString("creator").equals(id)) continue;
                played += v.getIntValue("plays") + plays.getOrDefault(v.getString("id"), 0);
                if ("qxc".equals(v.getString("lottery")) && qxc == null) qxc = v.getString("id");
                if ("plw".equals(v.getString("lottery")) && plw == null) plw = v.getString("id");
            }
            JSONObject info = new JSONObject(true).fluentPut("virtualPlayCount", played).fluentPut("fans_count", fans)
                    .fluentPut("introduce", t.getString("introduce")).fluentPut("groupName", t.getString("groupName"))
                    .fluentPut("probationStatus", t.getIntValue("probationStatus")).fluentPut("qxcReleaseId", qxc)
                    .fluentPut("plwReleaseId", plw).fluentPut("leaveStartTime", t.getString("leaveStartTime"))
                    .fluentPut("leaveEndTime", t.getString("leaveEndTime")).fluentPut("hitInfo", t.getJSONObject("hitInfo"));
            info.put("creator", new JSONObject(true).fluentPut("id", id).fluentPut("name", t.getString("name"))
                    .fluentPut("icon_url", API_BASE + "img/avatar-" + id + ".png").fluentPut("relation", mine.contains(id) ? 1 : 0)
                    .fluentPut("be_blacked", false));
            rows.add(new JSONObject().fluentPut("instructorInfoList", new JSONArray().fluentAdd(info)));
        }
        rows.sort(Comparator.comparing((JSONObject r) -> -r.getJSONArray("instructorInfoList").getJSONObject(0).getIntValue("fans_count")));
        JSONObject next = seed.getJSONObject("nextSerials");
        return new JSONObject(true).fluentPut("items", page(rows, p)).fluentPut("qxcNextSerial", next.getString("qxc"))
                .fluentPut("plwNextSerial", next.getString("plw"));
    }

    // ---- remote config ----------------------------------------------------------------------

    /** The whole config when the app's version is not the current one, else no items. */
    private Object config(String clientVersion) {
        JSONObject reply = new JSONObject(true).fluentPut("version", String.valueOf(configVersion));
        JSONArray items = new JSONArray();
        reply.put("configItems", items);
        if (String.valueOf(configVersion).equals(clientVersion)) return reply;
        JSONObject app = seed.getJSONObject("app");
        JSONObject update = new JSONObject(true);
        update.putAll(app);
        update.remove("expiredVersion");
        update.fluentPut("installUrl", API_BASE + "download/video-" + app.get("version") + ".apk").fluentPut("allenable", true);
        JSONObject system = new JSONObject(true);
        system.putAll(seed.getJSONObject("systemSet"));
        for (int type = 1; type <= 2; type++) {
            system.fluentPut("webServerUrlDefault" + type, WEB_BASE).fluentPut("chukarServiceUrl" + type, API_BASE);
        }
        String[][] entries = {{"webServerUrlDefault", WEB_BASE}, {"chukarServiceUrl", API_BASE},
                {"updateSetting", update.toJSONString()}, {"systemSet", system.toJSONString()},
                {"noticeDetailsUrl", WEB_BASE + "/notice.html"}, {"contactServiceUrl", WEB_BASE + "/contact.html"},
                {"expiredVersion", app.getString("expiredVersion")}, {"beiAnGovUrl", WEB_BASE + "/beian.html"}};
        for (String[] entry : entries) items.add(new JSONObject(true).fluentPut("key", entry[0]).fluentPut("value", entry[1]));
        return reply;
    }

    /** A 16x16 solid grey PNG for every image the app asks for. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mOYRyJgGNUwqmH4agAA/YvaEHqgOgQAAAAASUVORK5CYII=");
}
