package donkey.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Server stand-in: the Mine and Invite endpoints. The agent's profile (name, phone, WeChat, real
 * name, ID, payout card, balance, tax rate, level, superior) lives on its "agents" row; the tables
 * "monthFigures" (agent, month yyyyMM, performance, earnings), "incomes", "withdrawals",
 * "cardOrders" (kind 0 card, 1 loan, 2 referral), "scoreOrders" and "serviceContacts" hold the rest.
 * A withdrawal lowers the balance and shows in the lists and in queryOrder; a card, name, phone or
 * password change shows where the app reads it back (myInformation, login).
 */
final class MineRoutes implements Area {
    static final BigDecimal MIN_WITHDRAWAL = new BigDecimal("10");
    static final long DAY_MS = 24L * 3600 * 1000;

    @Override
    public void register(Map<String, Route> r) {
        r.put("myInfo/myInformation", (s, p) -> Reply.ok(information(s, s.agent())));
        r.put("myInfo/updateName", (s, p) -> {
            String name = s.param("agentName").trim();
            if (name.isEmpty() || name.length() > 16) return Reply.fail("201", "用户名为1到16个字");
            s.agent().addProperty("name", name);
            return Reply.done("修改成功");
        });
        r.put("myInfo/preUpdatePhone", (s, p) -> {
            JsonObject agent = s.agent();
            String phone = s.param("phone");
            if (!phone.matches("1\\d{10}")) return Reply.fail("005", "请输入正确的手机号");
            JsonObject other = s.state().row("agents", "phone", phone);
            if (other != null) return Reply.fail("201", other == agent ? "与当前手机号相同" : "该手机号已被注册");
            return Reply.done("可以使用");
        });
        r.put("myInfo/updatePhone", (s, p) -> {
            JsonObject agent = s.agent();
            String phone = s.param("phone");
            if (s.state().row("agents", "phone", phone) != null) return Reply.fail("201", "该手机号已被注册");
            if (!s.server().takeSmsCode(phone, s.param("phonecode"))) return Reply.fail("003", "验证码错误");
            agent.addProperty("phone", phone);
            return Reply.done("修改成功");
        });
        r.put("myInfo/unbindWX", (s, p) -> {
            JsonObject agent = s.agent();
            if (State.text(agent, "wxUnionId").isEmpty()) return Reply.fail("201", "未绑定微信");
            agent.addProperty("wxUnionId", "");
            agent.addProperty("wxOpenId", "");
            return Reply.done("解绑成功");
        });
        r.put("myInfo/destroyAccount", (s, p) -> {
            JsonObject agent = s.state().row("agents", "phone", s.param("phone"));
            if (agent == null) return Reply.ok("注销失败", 0, 0);
            s.state().table("agents").remove(agent);
            return Reply.ok("已注销", 1, 1);
        });
        r.put("myInfo/safetyExit", (s, p) -> {
            s.agent();
            s.server().logOut(s.token());
            return Reply.done("已退出");
        });
        r.put("password/updateLoginPasswd", (s, p) -> {
            JsonObject agent = s.agent();
            if (!s.param("phonenum").equals(State.text(agent, "phone"))) return Reply.fail("201", "手机号与账户不符");
            if (!s.server().takeSmsCode(s.param("phonenum"), s.param("phonecode"))) return Reply.fail("003", "验证码错误");
            if (!s.param("newpasswd").matches("[0-9a-fA-F]{32}")) return Reply.fail("201", "密码格式错误");
            agent.addProperty("password", s.param("newpasswd").toLowerCase(Locale.ROOT));
            return Reply.done("密码修改成功");
        });
        r.put("certification/updateBankCode", (s, p) -> {
            JsonObject agent = s.agent();
            String card = s.param("bank_code");
            if (!validCard(card)) return Reply.fail("706", "姓名或者身份证与银行卡不匹配");
            agent.addProperty("bankCard", card);
            return Reply.done("绑定成功");
        });

        r.put("myInfo/withdrawal", (s, p) -> withdraw(s, s.agent()));
        r.put("myInfo/myWithdrawalOrder", (s, p) -> {
            JsonObject agent = s.agent();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(inPeriod(s.state().rows("withdrawals", "agentId", id(agent)), s.param("choosetime")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderId", State.text(w, "orderId"));
                row.put("money", State.text(w, "money"));
                row.put("cardend", cardEnd(State.text(w, "cardNo")));
                row.put("status", State.text(w, "status"));
                row.put("updateTime", w.get("createTime").getAsLong());
                rows.add(row);
            }
            return Reply.page(rows, State.number(s.param("page"), 1), State.number(s.param("pageSize"), 10));
        });
        r.put("myInfo/myIncomeOrder", (s, p) -> {
            JsonObject agent = s.agent();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(inPeriod(s.state().rows("incomes", "agentId", id(agent)), s.param("choosetime")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderId", State.text(w, "orderId"));
                row.put("title", State.text(w, "title"));
                row.put("money", State.text(w, "money"));
                row.put("updateTime", w.get("createTime").getAsLong());
                rows.add(row);
            }
            return Reply.page(rows, State.number(s.param("page"), 1), State.number(s.param("pageSize"), 10));
        });
        r.put("myInfo/queryOrder", (s, p) -> {
            JsonObject agent = s.agent();
            JsonObject w = s.state().row("withdrawals", "orderId", s.param("order_id"));
            if (w == null || !id(agent).equals(State.text(w, "agentId"))) return Reply.fail("201", "订单不存在");
            return Reply.ok(orderState(w));
        });

        r.put("myInfo/myTeam", (s, p) -> {
            JsonObject agent = s.agent();
            int all = downline(s.state(), id(agent)).size();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject m : s.state().rows("agents", "superiorId", id(agent))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.get("id").getAsLong());
                row.put("agentName", State.text(m, "name"));
                row.put("agentTel", State.text(m, "phone"));
                row.put("agentLevel", level(m));
                row.put("teamnum", all);
                rows.add(row);
            }
            return Reply.page(rows, State.number(s.param("page"), 1), State.number(s.param("pageSize"), 10));
        });
        r.put("myInfo/mySuperior", (s, p) -> {
            JsonObject up = s.state().row("agents", "id", State.text(s.agent(), "superiorId"));
            if (up == null) return Reply.fail("201", "暂无上级");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentName", State.text(up, "name"));
            row.put("agentBanktel", State.text(up, "phone"));
            return Reply.ok(row);
        });
        r.put("myInfo/customerService", (s, p) -> {
            s.agent();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : s.state().rows("serviceContacts", null, null)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("phoneService", s.state().settings().get("callphone").getAsString());
                row.put("wxService", State.text(c, "wx"));
                row.put("startTimeService", State.text(c, "from"));
                row.put("endTimeService", State.text(c, "to"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        r.put("myInfo/monthPerformance", (s, p) -> {
            JsonObject agent = s.agent();
            String who = s.param("agentId");
            if (who.isEmpty() || "0".equals(who)) return Reply.ok(summary(s.state(), agent));
            JsonObject member = s.state().row("agents", "id", who);
            if (member == null || !(member == agent || downline(s.state(), id(agent)).contains(member))) {
                return Reply.fail("201", "无权查看该成员业绩");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agentName", State.text(member, "name"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String month : months(s.state())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("month", month.substring(0, 4) + "-" + month.substring(4));
                row.put("allAch", figure(s.state(), who, month, "ach"));
                row.put("allPro", figure(s.state(), who, month, "pro"));
                list.add(row);
            }
            data.put("list", list);
            return Reply.ok(data);
        });

        r.put("cardOrder/newOrderListf", (s, p) -> cardOrders(s, "0"));
        r.put("cardOrder/newDKOrderListf", (s, p) -> cardOrders(s, "1"));
        r.put("cardOrder/newLXOrderListf", (s, p) -> cardOrders(s, "2"));
        r.put("scoreOrder/orderlist", (s, p) -> {
            JsonObject agent = s.agent();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject o : newestFirst(s.state().rows("scoreOrders", "agentId", id(agent)))) {
                if (!s.param("statue").equals(State.text(o, "statue"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String f : new String[]{"orderNo", "bankName", "goodsName", "money"}) row.put(f, State.text(o, f));
                row.put("score", o.get("score").getAsInt());
                row.put("createTime", o.get("createTime").getAsLong());
                rows.add(row);
            }
            return Reply.page(rows, State.number(s.param("page"), 1), State.number(s.param("pagesize"), 10));
        });
        r.put("invite/sharearticleaction", (s, p) -> {
            JsonObject agent = s.agent();
            int shares = agent.has("shares") ? agent.get("shares").getAsInt() + 1 : 1;
            agent.addProperty("shares", shares);
            return Reply.done("分享成功，已累计分享" + shares + "次");
        });
    }

    /** myInformation: profile, balance, level and this month's figures of {@code agent}. */
    static Map<String, Object> information(Session s, JsonObject agent) {
        State st = s.state();
        String base = s.server().baseUrl();
        String month = months(st).isEmpty() ? new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()) : months(st).get(0);
        int self = figure(st, id(agent), month, "ach");
        int team = teamFigure(st, agent, month, "ach");
        int level = State.number(level(agent), 1);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("agentName", State.text(agent, "name"));
        d.put("trueName", State.text(agent, "truename"));
        d.put("agentTel", State.text(agent, "phone"));
        d.put("agentPhoto", State.text(agent, "photo").startsWith("static/") ? base + State.text(agent, "photo") : State.text(agent, "photo"));
        d.put("bangWX", State.text(agent, "wxUnionId").isEmpty() ? "未绑定" : "已绑定");
        d.put("unCardNo", maskCard(State.text(agent, "bankCard")));
        d.put("unAgentNo", maskId(State.text(agent, "idno")));
        d.put("accountBalance", money(balance(agent)));
        d.put("taxpay", State.text(agent, "taxpay"));
        d.put("personGrade", String.valueOf(level));
        JsonArray steps = st.settings().getAsJsonArray("levelSteps");
        if (level < steps.size()) {
            d.put("disparityInfor", String.valueOf(Math.max(0, steps.get(level).getAsInt() - self - team)));
            d.put("nextLevel", "升级M" + (level + 1));
        } else {
            d.put("disparityInfor", "0");
            d.put("nextLevel", "已是最高级别");
        }
        d.put("dayMonth", month);
        d.put("allyeji", self + team);
        d.put("personalMoney", self);
        d.put("teamMoney", team);
        d.put("cardRoleUrl", base + "static/card_rule.html");
        d.put("incomeUrl", base + "static/income_rule.html");
        d.put("queryUrl", base + "static/progress.html");
        d.put("serviceUrl", base + "static/agreement.html");
        d.put("tixianh5", base + "static/settlement.html");
        return d;
    }

    /** The month summary: per month (newest first) own, team and all figures, and the largest ones. */
    static Map<String, Object> summary(State st, JsonObject agent) {
        List<Map<String, Object>> list = new ArrayList<>();
        int maxAch = 0, maxPro = 0;
        for (String month : months(st)) {
            int selfAch = figure(st, id(agent), month, "ach"), selfPro = figure(st, id(agent), month, "pro");
            int teamAch = teamFigure(st, agent, month, "ach"), teamPro = teamFigure(st, agent, month, "pro");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", month.substring(0, 4) + "-" + month.substring(4));
            row.put("agentLevel", level(agent));
            row.put("allAch", selfAch + teamAch);
            row.put("allPro", selfPro + teamPro);
            row.put("amtSelf", selfAch);
            row.put("selfPro", selfPro);
            row.put("teamAch", teamAch);
            row.put("teamPro", teamPro);
            list.add(row);
            maxAch = Math.max(maxAch, selfAch + teamAch);
            maxPro = Math.max(maxPro, selfPro + teamPro);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("monthTime", Long.parseLong(months(st).isEmpty() ? new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()) : months(st).get(0)));
        d.put("maxAch", maxAch);
        d.put("maxPro", maxPro);
        d.put("list", list);
        return d;
    }

    /** A withdrawal: pay password, a bound card, an amount of at least 10 with at most two decimals, within the balance. */
    static Map<String, Object> withdraw(Session s, JsonObject agent) {
        if (State.text(agent, "payPassword").isEmpty()) return Reply.fail("701", "请先设置支付密码");
        if (!State.text(agent, "payPassword").equalsIgnoreCase(s.param("passwd"))) return Reply.fail("702", "支付密码错误");
        if (State.text(agent, "bankCard").isEmpty()) return Reply.fail("703", "请先绑定银行卡");
        String check = amountProblem(s.param("money"), balance(agent));
        if (check != null) return Reply.fail("704", check);
        BigDecimal money = new BigDecimal(s.param("money")).setScale(2, RoundingMode.UNNECESSARY);
        agent.addProperty("balance", money(balance(agent).subtract(money)));
        JsonObject w = new JsonObject();
        long id = s.state().nextId("withdrawals");
        w.addProperty("id", id);
        w.addProperty("orderId", "TX" + System.currentTimeMillis() + id);
        w.addProperty("agentId", id(agent));
        w.addProperty("money", money(money));
        w.addProperty("cardNo", State.text(agent, "bankCard"));
        w.addProperty("taxpay", State.text(agent, "taxpay").isEmpty() ? "0.06" : State.text(agent, "taxpay"));
        w.addProperty("status", "0");
        w.addProperty("createTime", System.currentTimeMillis());
        s.state().table("withdrawals").add(w);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_id", State.text(w, "orderId"));
        return Reply.ok("提现申请已提交", d, 1);
    }

    /** Why {@code text} cannot be withdrawn from {@code balance}, or null when it can. */
    static String amountProblem(String text, BigDecimal balance) {
        BigDecimal money;
        try {
            money = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return "请输入正确的金额";
        }
        if (money.scale() > 2) return "金额最多两位小数";
        if (money.compareTo(MIN_WITHDRAWAL) < 0) return "单笔最低10元";
        if (money.compareTo(balance) > 0) return "余额不足";
        return null;
    }

    /** queryOrder: the withdrawal's state (type 1 in transit, 2 done, 3 failed) and amounts. */
    static Map<String, Object> orderState(JsonObject w) {
        BigDecimal money = new BigDecimal(State.text(w, "money"));
        BigDecimal rate = new BigDecimal(State.text(w, "taxpay"));
        String status = State.text(w, "status");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_id", State.text(w, "orderId"));
        d.put("type", "0".equals(status) ? "1" : "1".equals(status) ? "2" : "3");
        d.put("moneyType", "0".equals(status) ? "提现处理中" : "1".equals(status) ? "提现成功" : "提现失败");
        d.put("daotime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(w.get("createTime").getAsLong() + 2 * DAY_MS)));
        d.put("taxpay", rate.toPlainString());
        d.put("pay", money(money));
        d.put("daopay", money(money.subtract(money.multiply(rate)).setScale(2, RoundingMode.HALF_UP)));
        d.put("cardend", cardEnd(State.text(w, "cardNo")));
        return d;
    }

    /** Orders of one kind placed through the agent or anyone below, in state tab suType, newest first. */
    static Map<String, Object> cardOrders(Session s, String kind) {
        JsonObject agent = s.agent();
        List<String> through = new ArrayList<>();
        through.add(id(agent));
        for (JsonObject m : downline(s.state(), id(agent))) through.add(id(m));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : s.state().rows("cardOrders", "kind", kind)) {
            if (through.contains(State.text(o, "agentId")) && s.param("suType").equals(State.text(o, "status"))) orders.add(o);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(orders)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"tradeNo", "userName", "userPhone", "bankName", "status"}) row.put(f, State.text(o, f));
            row.put("createTime", o.get("createTime").getAsLong());
            rows.add(row);
        }
        return Reply.page(rows, State.number(s.param("page"), 1), State.number(s.param("pageSize"), 10));
    }

    /** Rows whose createTime falls in {@code period}: "" all, "yyyy-MM" a month, "yyyy-MM-dd" a day. */
    static List<JsonObject> inPeriod(List<JsonObject> rows, String period) {
        if (period.isEmpty()) return rows;
        String pattern = period.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (period.equals(format.format(new Date(row.get("createTime").getAsLong())))) out.add(row);
        }
        return out;
    }

    /** A bank card number: 16 to 19 digits with a valid check digit (Luhn). */
    static boolean validCard(String card) {
        if (!card.matches("\\d{16,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String maskCard(String card) {
        return card.length() < 8 ? card : card.substring(0, 4) + "****" + card.substring(card.length() - 4);
    }

    static String maskId(String idno) {
        return idno.length() < 8 ? idno : idno.substring(0, 4) + "**********" + idno.substring(idno.length() - 4);
    }

    static String cardEnd(String card) {
        return card.length() < 4 ? card : "尾号" + card.substring(card.length() - 4);
    }

    /** Everyone below {@code agentId} (direct and indirect members). */
    static List<JsonObject> downline(State st, String agentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.rows("agents", "superiorId", agentId)) {
            if (out.contains(m)) continue;
            out.add(m);
            out.addAll(downline(st, id(m)));
        }
        return out;
    }

    /** The months of the figures, newest first. */
    static List<String> months(State st) {
        List<String> months = new ArrayList<>();
        for (JsonObject f : st.rows("monthFigures", null, null)) {
            if (!months.contains(State.text(f, "month"))) months.add(State.text(f, "month"));
        }
        months.sort(Comparator.reverseOrder());
        return months;
    }

    static int figure(State st, String agentId, String month, String field) {
        int sum = 0;
        for (JsonObject f : st.rows("monthFigures", "agentId", agentId)) {
            if (month.equals(State.text(f, "month"))) sum += f.get(field).getAsInt();
        }
        return sum;
    }

    static int teamFigure(State st, JsonObject agent, String month, String field) {
        int sum = 0;
        for (JsonObject m : downline(st, id(agent))) sum += figure(st, id(m), month, field);
        return sum;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    static BigDecimal balance(JsonObject agent) {
        String b = State.text(agent, "balance");
        return b.isEmpty() ? BigDecimal.ZERO : new BigDecimal(b);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String level(JsonObject agent) {
        String level = State.text(agent, "level");
        return level.isEmpty() ? "1" : level;
    }

    static String id(JsonObject row) {
        return State.text(row, "id");
    }
}
