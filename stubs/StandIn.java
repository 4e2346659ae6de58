// Stand-in for the practice's REST API, which cannot be reached here. It serves the calls of
// com.brabenix.retrofit.ApiInterface from its own in-memory state, loaded from stubs/seed.json.
// Run alone, from the repo root: java -cp <classes>:gson-2.8.5.jar stubs.StandIn [port] [seed file]
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandIn {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-M-d", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    private static final String[] DAYS = {"IsSun", "IsMon", "IsTue", "IsWed", "IsThur", "IsFri", "IsSat"};
    private static final String[] USER_FIELDS = {"FirstName", "Lastname", "IsProviderPaypalinfo", "IsBilling",
            "IsSubscribedUser", "PracticeGUID", "PatientId", "ProviderId"};

    private final HttpServer server;
    private final LocalDate today = LocalDate.now();
    private final List<JsonObject> patients, providers, appointments, charges, payments, documents;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> payPages = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> disconnects = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1000;
    private int requests;

    /** Wrong input or missing sign-in, answered with a JSON body. */
    private static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    public static StandIn start(int port) throws IOException {
        return start(port, "stubs/seed.json");
    }

    public static StandIn start(int port, String seedFile) throws IOException {
        return new StandIn(port, seedFile);
    }

    private StandIn(int port, String seedFile) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        patients = list(seed, "patients");
        providers = list(seed, "providers");
        appointments = list(seed, "appointments");
        charges = list(seed, "charges");
        payments = list(seed, "payments");
        documents = list(seed, "documents");
        for (JsonObject pr : providers) {
            JsonArray dates = new JsonArray();
            for (JsonElement d : pr.remove("UnavailableInDays").getAsJsonArray()) {
                dates.add(today.plusDays(d.getAsInt()).format(US));
            }
            pr.add("UnavailableDates", dates);
        }
        for (JsonObject a : appointments) {
            LocalDate d = today.plusDays(a.remove("InDays").getAsInt());
            while (!open(provider(a.get("ProviderId").getAsInt()), d)) d = d.plusDays(1);
            a.addProperty("Date", d.toString());
        }
        for (JsonObject doc : documents) {
            files.put(doc.get("id").getAsInt() + "/" + s(doc, "FileName"), Base64.getDecoder().decode(s(doc, "Data")));
            doc.remove("Data");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        log("serving on " + url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last password-reset code sent to the account with this email or mobile, or null. */
    public synchronized String otp(String emailOrMobile) {
        JsonObject u = account(emailOrMobile);
        return u == null ? null : otps.get(s(u, "PatientId"));
    }

    /** How many requests have reached the stand-in. */
    public synchronized int requests() {
        return requests;
    }

    /** Every disconnect_notify received: DeviceToken, RoomName, IsCallAccepted. */
    public synchronized List<Map<String, String>> disconnects() {
        return new ArrayList<>(disconnects);
    }

    /** The device token sent with the last sign-in of the account with this email, or null. */
    public synchronized String deviceToken(String email) {
        JsonObject u = account(email);
        return u == null || !u.has("DeviceToken") || u.get("DeviceToken").isJsonNull() ? null : s(u, "DeviceToken");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        requests++;
        log(route);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        if (type.startsWith("application/x-www-form-urlencoded")) decode(new String(body, StandardCharsets.UTF_8), p);
        int code = 200;
        Object out;
        try {
            out = route(route, ex, p, type, body);
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        }
        if (out instanceof byte[]) {
            reply(ex, code, URLConnection.guessContentTypeFromName(route), (byte[]) out);
        } else if (out instanceof String) {
            reply(ex, code, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, code, "application/json; charset=utf-8", new Gson().toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String route, HttpExchange ex, Map<String, String> p, String type, byte[] body) {
        if (route.startsWith("GET /files/") && files.containsKey(route.substring(11))) return files.get(route.substring(11));
        if (route.startsWith("GET /pay/") && payPages.containsKey(route.substring(9))) return payPage(route.substring(9));
        if (route.startsWith("POST /pay/") && payPages.containsKey(route.substring(10))) return pay(route.substring(10));
        switch (route) {
            case "POST /token": return token(p);
            case "POST /api/Account/ForgotPassword": return forgotPassword(p);
            case "POST /api/Account/VerifyOtp": checkOtp(p); return ok("OTP verified.");
            case "POST /api/Account/ResetPassword": return resetPassword(p);
            case "POST /api/Account/ChangePassword": return changePassword(user(ex), p);
            case "GET /api/Appointment/List": return appointmentList(user(ex), p);
            case "POST /api/Appointment/Cancel": return cancel(user(ex), p);
            case "POST /api/Appointment/Save": return save(user(ex), p);
            case "GET /api/Appointment/Slots": return slots(user(ex), p);
            case "GET /api/Provider/List": return providerList(user(ex), p);
            case "GET /api/Payment/Details": return mine(user(ex), p, charges);
            case "GET /api/Payment/History": return history(user(ex), p);
            case "GET /api/Payment/WebUrl": return webUrl(user(ex), p);
            case "GET /api/Insurance/List": return documentList(user(ex), p);
            case "POST /api/Insurance/Upload": return upload(user(ex), type, body);
            case "POST /api/Insurance/Delete": return deleteDocument(user(ex), p);
            case "POST /api/Video/DisconnectNotify": return disconnect(p);
            default: throw new Fail(404, message("No resource matches " + route + "."));
        }
    }

    // ---- account

    private JsonObject token(Map<String, String> p) {
        if (!"password".equals(p.get("grant_type"))) throw tokenError("unsupported_grant_type", "The grant type is not supported.");
        JsonObject u = account(p.get("username"));
        if (u == null || !s(u, "Password").equals(p.get("password"))) {
            throw tokenError("invalid_grant", "The user name or password is incorrect.");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        // The device the patient signed in on, where the practice's calls are pushed.
        u.addProperty("DeviceToken", p.get("DeviceToken"));
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("token_type", "bearer");
        r.addProperty("expires_in", 86399);
        r.addProperty("userName", s(u, "Email"));
        for (String k : USER_FIELDS) r.add(k, u.get(k));
        r.add("ProviderName", provider(Integer.parseInt(s(u, "ProviderId"))).get("ProviderName"));
        return r;
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        JsonObject u = account(p.get("EmailOrMobile"));
        if (u == null) throw bad("No account was found for this email address or mobile number.");
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(s(u, "PatientId"), otp);
        log("password reset code for " + s(u, "Email") + ": " + otp);
        JsonObject r = ok("A verification code has been sent to your email address.");
        r.add("UserId", u.get("UserId"));
        return r;
    }

    private JsonObject checkOtp(Map<String, String> p) {
        JsonObject u = account(p.get("EmailOrMobile"));
        String otp = u == null ? null : otps.get(s(u, "PatientId"));
        if (otp == null || !otp.equals(p.get("Otp"))) throw bad("The verification code is invalid.");
        return u;
    }

    private JsonObject resetPassword(Map<String, String> p) {
        JsonObject u = checkOtp(p);
        u.addProperty("Password", newPassword(p.get("NewPassword")));
        otps.remove(s(u, "PatientId"));
        return ok("Password reset successfully.");
    }

    private JsonObject changePassword(JsonObject u, Map<String, String> p) {
        if (!s(u, "Password").equals(p.get("OldPassword"))) throw bad("The old password is incorrect.");
        if (!String.valueOf(p.get("NewPassword")).equals(p.get("ConfirmPassword"))) {
            throw bad("The new password and confirmation password do not match.");
        }
        u.addProperty("Password", newPassword(p.get("NewPassword")));
        return ok("Password changed successfully.");
    }

    private String newPassword(String password) {
        if (password == null || password.trim().length() < 6) throw bad("The password must be at least 6 characters long.");
        return password;
    }

    // ---- appointments

    private JsonObject appointmentList(JsonObject u, Map<String, String> p) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement a : mine(u, p, appointments)) mine.add(a.getAsJsonObject());
        mine.sort((a, b) -> (s(a, "Date") + s(a, "Time")).compareTo(s(b, "Date") + s(b, "Time")));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"Id", "PatientId", "ProviderId", "IsTele", "IsCompleted", "IsCancelled"}) o.add(k, a.get(k));
            o.add("ProviderName", provider(a.get("ProviderId").getAsInt()).get("ProviderName"));
            o.addProperty("AppointmentDate", LocalDate.parse(s(a, "Date")).format(SHOWN));
            o.addProperty("AppointmentTime", timeText(s(a, "Time")));
            o.addProperty("AppointmentTimeText", timeText(s(a, "Time")));
            o.addProperty("TeleText", a.get("IsTele").getAsBoolean() ? "Telemental Health" : "In Person");
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("OutStandingBalance", balance(u));
        r.add("appointmentList", list);
        return r;
    }

    private JsonObject cancel(JsonObject u, Map<String, String> p) {
        own(u, p);
        JsonObject a = appointment(u, number(p, "Id"));
        if (a.get("IsCancelled").getAsBoolean()) throw bad("This appointment is already cancelled.");
        a.addProperty("IsCancelled", true);
        return ok("Appointment cancelled successfully.");
    }

    private JsonObject save(JsonObject u, Map<String, String> p) {
        own(u, p);
        int id = number(p, "Id");
        JsonObject pr = practiceProvider(u, String.valueOf(p.get("ProviderId")));
        LocalDate date = date(p.get("AppointmentDate"));
        String time = String.valueOf(p.get("AppointmentTime"));
        if (!open(pr, date) || !pr.getAsJsonArray("Times").toString().contains("\"" + time + "\"") || booked(pr, date, time, id)) {
            throw bad("The selected time slot is not available.");
        }
        JsonObject a = id == 0 ? new JsonObject() : appointment(u, id);
        if (id == 0) {
            a.addProperty("Id", nextId++);
            a.addProperty("PatientId", Integer.parseInt(s(u, "PatientId")));
            appointments.add(a);
        }
        a.add("ProviderId", pr.get("Id"));
        a.addProperty("Date", date.toString());
        a.addProperty("Time", time);
        a.addProperty("IsTele", "true".equals(p.get("IsTele")));
        a.addProperty("IsCompleted", "true".equals(p.get("IsCompleted")));
        a.addProperty("IsCancelled", "true".equals(p.get("IsCancelled")));
        JsonObject r = ok("Appointment scheduled successfully.");
        r.add("Id", a.get("Id"));
        return r;
    }

    private JsonObject slots(JsonObject u, Map<String, String> p) {
        own(u, p);
        JsonObject r = new JsonObject();
        JsonArray slots = new JsonArray();
        r.add("UnavailableDates", new JsonArray());
        r.add("Slots", slots);
        // -1 is what the app sends while no provider is chosen yet: nothing is available then.
        if ("-1".equals(p.get("ProviderId"))) return r;
        JsonObject pr = practiceProvider(u, String.valueOf(p.get("ProviderId")));
        r.add("AvailableDays", pr.get("AvailableDays"));
        r.add("UnavailableDates", pr.get("UnavailableDates"));
        String d = p.getOrDefault("AppointmentDate", "");
        LocalDate date = d.isEmpty() ? null : date(d);
        if (date != null && !open(pr, date)) return r;
        for (JsonElement t : pr.getAsJsonArray("Times")) {
            if (date != null && booked(pr, date, t.getAsString(), p.containsKey("Id") ? number(p, "Id") : 0)) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("AppointmentTimeValue", t.getAsString());
            slot.addProperty("AppointmentTimeText", timeText(t.getAsString()));
            slots.add(slot);
        }
        return r;
    }

    private JsonArray providerList(JsonObject u, Map<String, String> p) {
        own(u, p);
        JsonArray r = new JsonArray();
        for (JsonObject pr : providers) {
            if (!s(pr, "PracticeGUID").equals(s(u, "PracticeGUID"))) continue;
            JsonObject o = new JsonObject();
            o.add("Id", pr.get("Id"));
            o.add("ProviderName", pr.get("ProviderName"));
            r.add(o);
        }
        return r;
    }

    private boolean open(JsonObject pr, LocalDate date) {
        return !date.isBefore(today)
                && pr.getAsJsonObject("AvailableDays").get(DAYS[date.getDayOfWeek().getValue() % 7]).getAsBoolean()
                && !pr.get("UnavailableDates").toString().contains("\"" + date.format(US) + "\"");
    }

    private boolean booked(JsonObject pr, LocalDate date, String time, int exceptId) {
        for (JsonObject a : appointments) {
            if (a.get("ProviderId").getAsInt() == pr.get("Id").getAsInt() && s(a, "Date").equals(date.toString())
                    && s(a, "Time").equals(time) && !a.get("IsCancelled").getAsBoolean() && a.get("Id").getAsInt() != exceptId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject appointment(JsonObject u, int id) {
        for (JsonObject a : appointments) {
            if (a.get("Id").getAsInt() == id && s(a, "PatientId").equals(s(u, "PatientId"))) return a;
        }
        throw bad("Appointment " + id + " was not found.");
    }

    private JsonObject practiceProvider(JsonObject u, String id) {
        JsonObject pr = id.matches("\\d+") ? provider(Integer.parseInt(id)) : null;
        if (pr == null || !s(pr, "PracticeGUID").equals(s(u, "PracticeGUID"))) throw bad("Select a provider of your practice.");
        return pr;
    }

    private JsonObject provider(int id) {
        for (JsonObject pr : providers) {
            if (pr.get("Id").getAsInt() == id) return pr;
        }
        return null;
    }

    private LocalDate date(String text) {
        try {
            return LocalDate.parse(String.valueOf(text), SENT);
        } catch (RuntimeException e) {
            throw bad("Select Appointment Date");
        }
    }

    private static String timeText(String time) {
        return LocalTime.parse(time).format(TIME);
    }

    // ---- payments

    private double balance(JsonObject u) {
        double owed = 0;
        for (JsonObject c : charges) {
            if (s(c, "PatientId").equals(s(u, "PatientId")) && !c.get("IsPaid").getAsBoolean()) owed += c.get("Amount").getAsDouble();
        }
        return Math.round(owed * 100) / 100.0;
    }

    private JsonObject history(JsonObject u, Map<String, String> p) {
        JsonArray all = mine(u, p, payments);
        int take = number(p, "Take"), skip = number(p, "Skip");
        if (take < 1 || skip < 0) throw bad("Take must be positive and Skip not negative.");
        JsonArray page = new JsonArray();
        for (int i = all.size() - 1 - skip; i >= 0 && page.size() < take; i--) page.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("data", page);
        return r;
    }

    private JsonObject webUrl(JsonObject u, Map<String, String> p) {
        own(u, p);
        if (balance(u) == 0) throw bad("There is no outstanding balance to pay.");
        String ref = UUID.randomUUID().toString();
        payPages.put(ref, u);
        JsonObject r = ok("Payment page ready.");
        r.addProperty("WebUrl", url() + "pay/" + ref);
        return r;
    }

    private String payPage(String ref) {
        JsonObject u = payPages.get(ref);
        return "<html><body><h3>Practice payment</h3><p>" + s(u, "FirstName") + " " + s(u, "Lastname")
                + "</p><p>Amount due: $" + String.format(Locale.US, "%.2f", balance(u)) + "</p>"
                + "<form method=\"post\"><button type=\"submit\">Pay now</button></form></body></html>";
    }

    private String pay(String ref) {
        JsonObject u = payPages.remove(ref);
        double amount = balance(u);
        for (JsonObject c : charges) {
            if (s(c, "PatientId").equals(s(u, "PatientId"))) c.addProperty("IsPaid", true);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("PatientId", Integer.parseInt(s(u, "PatientId")));
        payment.addProperty("PaymentAmount", amount);
        payment.addProperty("PaypalPaymentId", "PAYID-W" + nextId++);
        payment.addProperty("PaymentDate", today.format(US));
        payment.addProperty("IsPaymentDone", true);
        payments.add(payment);
        return "<html><body><h3>Payment received</h3><p>$" + String.format(Locale.US, "%.2f", amount) + " paid.</p></body></html>";
    }

    // ---- insurance documents

    private JsonArray documentList(JsonObject u, Map<String, String> p) {
        JsonArray r = new JsonArray();
        String filter = p.getOrDefault("Filter", "").toLowerCase(Locale.ENGLISH);
        for (JsonElement e : mine(u, p, documents)) {
            JsonObject doc = e.getAsJsonObject();
            if (!s(doc, "FileName").toLowerCase(Locale.ENGLISH).contains(filter)) continue;
            JsonObject o = new JsonObject();
            o.add("id", doc.get("id"));
            o.addProperty("FilePath", url() + "files/" + doc.get("id").getAsInt() + "/" + s(doc, "FileName"));
            o.add("DateAdded", doc.get("DateAdded"));
            r.add(o);
        }
        return r;
    }

    private JsonObject upload(JsonObject u, String type, byte[] body) {
        Map<String, String> p = new HashMap<>();
        List<String[]> uploads = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/form-data") || !b.find()) throw bad("Send the documents as multipart/form-data.");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String data = part.substring(head + 4, part.length() - 2);
            if (!name.find()) continue;
            if (file.find()) uploads.add(new String[]{file.group(1), data});
            else p.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        own(u, p);
        if (uploads.isEmpty()) throw bad("Select a document to upload.");
        for (String[] f : uploads) {
            if (f[1].isEmpty()) throw bad("The document " + f[0] + " is empty.");
        }
        for (String[] f : uploads) {
            JsonObject doc = new JsonObject();
            doc.addProperty("id", nextId++);
            doc.addProperty("PatientId", Integer.parseInt(s(u, "PatientId")));
            doc.addProperty("FileName", f[0].replaceAll("[^A-Za-z0-9._-]", "_"));
            doc.addProperty("DateAdded", today.format(US));
            documents.add(doc);
            files.put(doc.get("id").getAsInt() + "/" + s(doc, "FileName"), f[1].getBytes(StandardCharsets.ISO_8859_1));
        }
        return ok("Document uploaded successfully.");
    }

    private JsonArray deleteDocument(JsonObject u, Map<String, String> p) {
        own(u, p);
        int id = number(p, "InsuranceId");
        for (JsonObject doc : documents) {
            if (doc.get("id").getAsInt() == id && s(doc, "PatientId").equals(s(u, "PatientId"))) {
                documents.remove(doc);
                files.remove(id + "/" + s(doc, "FileName"));
                p.remove("Filter");
                return documentList(u, p);
            }
        }
        throw bad("Document " + id + " was not found.");
    }

    // ---- video call

    private JsonObject disconnect(Map<String, String> p) {
        if (p.get("DeviceToken") == null || p.get("RoomName") == null) throw bad("DeviceToken and RoomName are required.");
        Map<String, String> call = new LinkedHashMap<>();
        for (String k : new String[]{"DeviceToken", "RoomName", "IsCallAccepted"}) call.put(k, p.get(k));
        disconnects.add(call);
        log("disconnect " + call);
        return ok("The other participant has been notified.");
    }

    // ---- helpers

    /** The signed-in patient of the request's "Bearer <token>", or 401. */
    private JsonObject user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (u == null) throw new Fail(401, message("Authorization has been denied for this request."));
        return u;
    }

    /** PatientId and PracticeGUID, where sent, must be the signed-in patient's. */
    private void own(JsonObject u, Map<String, String> p) {
        if (p.containsKey("PatientId") && !p.get("PatientId").equals(s(u, "PatientId"))) throw bad("Unknown patient.");
        if (p.containsKey("PracticeGUID") && !p.get("PracticeGUID").equals(s(u, "PracticeGUID"))) throw bad("Unknown practice.");
    }

    private JsonArray mine(JsonObject u, Map<String, String> p, List<JsonObject> rows) {
        own(u, p);
        JsonArray r = new JsonArray();
        for (JsonObject row : rows) {
            if (s(row, "PatientId").equals(s(u, "PatientId"))) r.add(row);
        }
        return r;
    }

    private JsonObject account(String emailOrMobile) {
        for (JsonObject u : patients) {
            if (s(u, "Email").equalsIgnoreCase(String.valueOf(emailOrMobile).trim()) || s(u, "Mobile").equals(emailOrMobile)) return u;
        }
        return null;
    }

    private static int number(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            throw bad(key + " must be a number.");
        }
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    private static JsonObject ok(String text) {
        JsonObject o = message(text);
        o.addProperty("Success", true);
        return o;
    }

    private static Fail bad(String text) {
        return new Fail(400, message(text));
    }

    private static Fail tokenError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Fail(400, o);
    }

    private static void decode(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Sends the status and bytes as the answer of this type to the exchange, and closes it. */
    public static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/seed.json");
    }
}
