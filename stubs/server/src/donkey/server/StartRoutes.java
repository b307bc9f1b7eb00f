package donkey.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server stand-in: start and login endpoints (permissions, on-shelf flag, hints, password / SMS /
 * WeChat login, SMS codes, the agreement page).
 */
final class StartRoutes implements Area {

    @Override
    public void register(Map<String, Route> r) {
        r.put("action/visableaction", (s, p) -> {
            JsonObject agent = s.agentOrNull();
            JsonObject actions = agent != null && agent.has("actions")
                    ? agent.getAsJsonObject("actions") : s.state().settings().getAsJsonObject("actions");
            return Reply.ok(actions);
        });
        r.put("shelve/visableflag", (s, p) -> {
            JsonObject shelve = s.state().settings().getAsJsonObject("shelve");
            String mark = s.param("mark");
            Map<String, Object> flag = new LinkedHashMap<>();
            flag.put("mark", mark);
            flag.put("value", shelve.has(mark) ? shelve.get(mark).getAsString() : "0");
            return Reply.ok(flag);
        });
        r.put("sysLog/orderHint", (s, p) -> {
            Map<String, Object> hint = new LinkedHashMap<>();
            hint.put("comment", s.state().settings().getAsJsonObject("hints").toString());
            return Reply.ok(hint);
        });
        r.put("sysLog/getAgreement", (s, p) -> Reply.raw(s.server().baseUrl() + "static/agreement.html"));

        r.put("login/sendNote", (s, p) -> {
            String phone = s.param("phone");
            if (!phone.matches("1\\d{10}")) return Reply.fail("005", "请输入正确的手机号");
            if ("login".equals(s.param("type")) && s.state().row("agents", "phone", phone) == null) {
                return Reply.fail("004", "该手机号未注册");
            }
            s.server().sendSms(phone, s.param("type"));
            return Reply.done("验证码发送成功");
        });
        r.put("login/sendCode", (s, p) -> {
            s.server().sendSms(State.text(s.agent(), "phone"), s.param("type"));
            return Reply.done("验证码发送成功");
        });
        r.put("login/userNameLoginIn", (s, p) -> {
            JsonObject agent = s.state().row("agents", "phone", s.param("phone"));
            if (agent == null || State.text(agent, "password").isEmpty()
                    || !State.text(agent, "password").equalsIgnoreCase(s.param("passwd"))) {
                return Reply.fail("002", "账号或密码错误");
            }
            return loggedIn(s, agent, null);
        });
        r.put("login/phoneLoginIn", (s, p) -> {
            String phone = s.param("phone");
            JsonObject agent = s.state().row("agents", "phone", phone);
            if (agent == null) return Reply.fail("004", "该手机号未注册");
            // a login code is not used up: the app keeps it and logs in with it again on its next start
            String note = s.param("note");
            if (note.isEmpty() || !note.equals(s.server().lastSmsCode(phone))) return Reply.fail("003", "验证码错误");
            return loggedIn(s, agent, null);
        });
        // WeChat sign-in: a known unionId logs in (check "999"); an unknown one must bind a phone (check "000")
        r.put("wechat/wxCode", (s, p) -> {
            String unionId = s.param("wxUnionId");
            JsonObject agent = unionId.isEmpty() ? null : s.state().row("agents", "wxUnionId", unionId);
            if (agent == null) {
                Map<String, Object> check = new LinkedHashMap<>();
                check.put("check", "000");
                return Reply.ok(check);
            }
            return loggedIn(s, agent, "999");
        });
        r.put("wechat/wxBind", (s, p) -> {
            String phone = s.param("agentTel");
            if (!phone.matches("1\\d{10}")) return Reply.fail("005", "请输入正确的手机号");
            if (s.param("wxUnionId").isEmpty()) return Reply.fail("006", "微信授权信息缺失");
            if (!s.server().takeSmsCode(phone, s.param("smsCode"))) return Reply.fail("003", "验证码错误");
            JsonObject agent = s.state().row("agents", "phone", phone);
            if (agent == null) {
                agent = new JsonObject();
                agent.addProperty("id", s.state().nextId("agents"));
                agent.addProperty("phone", phone);
                agent.addProperty("password", "");
                agent.addProperty("name", s.param("agentName"));
                agent.addProperty("photo", s.param("wxIcon"));
                agent.addProperty("isauto", "0");
                s.state().table("agents").add(agent);
            }
            agent.addProperty("wxUnionId", s.param("wxUnionId"));
            agent.addProperty("wxOpenId", s.param("wxOpenId"));
            agent.addProperty("wxIcon", s.param("wxIcon"));
            return loggedIn(s, agent, "999");
        });
    }

    /** Logs the agent in and answers what the login screens store. */
    static Map<String, Object> loggedIn(Session s, JsonObject agent, String check) {
        DonkeyServer.Login login = s.logIn(agent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apptoken", login.token);
        data.put("random", login.random);
        data.put("callphone", State.text(s.state().settings(), "callphone"));
        data.put("agentTel", State.text(agent, "phone"));
        data.put("isauto", State.text(agent, "isauto"));
        data.put("agentid", State.text(agent, "id"));
        data.put("agentPhoto", State.text(agent, "photo"));
        data.put("agentName", State.text(agent, "name"));
        if (check != null) data.put("check", check);
        return Reply.ok(data);
    }
}
