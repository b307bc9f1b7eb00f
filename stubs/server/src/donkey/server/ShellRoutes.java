package donkey.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server stand-in: the endpoints of the start area's own screens that the start/login set lacks:
 * register, forgotten password, and the WeChat-pay prepay order of a recharge (kept "unpaid": no
 * payment notice ever comes, as no payment provider is rebuilt).
 */
final class ShellRoutes implements Area {

    @Override
    public void register(Map<String, Route> r) {
        r.put("login/register", (s, p) -> {
            String phone = s.param("phone");
            if (!phone.matches("1\\d{10}")) return Reply.fail("005", "请输入正确的手机号");
            if (s.state().row("agents", "phone", phone) != null) return Reply.fail("007", "该手机号已注册");
            if (!s.server().takeSmsCode(phone, s.param("note"))) return Reply.fail("003", "验证码错误");
            JsonObject agent = new JsonObject();
            agent.addProperty("id", s.state().nextId("agents"));
            agent.addProperty("phone", phone);
            agent.addProperty("password", s.param("passwd"));
            agent.addProperty("name", phone);
            agent.addProperty("photo", "");
            agent.addProperty("isauto", "0");
            s.state().table("agents").add(agent);
            return Reply.done("注册成功");
        });
        r.put("login/forgetPasswd", (s, p) -> {
            String phone = s.param("phone");
            JsonObject agent = s.state().row("agents", "phone", phone);
            if (agent == null) return Reply.fail("004", "该手机号未注册");
            if (!s.server().takeSmsCode(phone, s.param("note"))) return Reply.fail("003", "验证码错误");
            agent.addProperty("password", s.param("passwd"));
            return Reply.done("密码修改成功");
        });
        r.put("wxpay/wxPay", (s, p) -> {
            JsonObject agent = s.agent();
            long id = s.state().nextId("recharges");
            String prepayId = "wx" + System.currentTimeMillis() + id;
            JsonObject recharge = new JsonObject();
            recharge.addProperty("id", id);
            recharge.addProperty("agentId", State.text(agent, "id"));
            recharge.addProperty("prepayId", prepayId);
            recharge.addProperty("status", "unpaid");
            s.state().table("recharges").add(recharge);
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("appid", "wx00000000donkey0");
            req.put("partnerid", "1900000109");
            req.put("prepayid", prepayId);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", ServerCrypto.newKey());
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder plain = new StringBuilder();
            // The sign is an uppercase MD5 of the fields in insertion order, each followed by '&',
            // with no merchant key, and appid and partnerid are fixed values. A WeChat Pay
            // signature sorts the fields by name and appends the merchant key before hashing, so
            // WeChat itself would refuse this request.
            for (Map.Entry<String, Object> e : req.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
            byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.toString().getBytes(StandardCharsets.UTF_8));
            req.put("sign", String.format("%032X", new BigInteger(1, md5)));
            return Reply.ok(req);
        });
    }
}
