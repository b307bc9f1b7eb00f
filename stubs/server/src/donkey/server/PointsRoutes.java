package donkey.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in: the points tab (points banks, banner, a bank's activities, an activity's gifts
 * and exchange address, points orders, rules), points income and withdrawal (balance, channels,
 * accounts, pay password, withdrawals) and real-name verification.
 * Each agent's points account is a row of "pointsAccounts"; its income rows are in
 * "pointsIncome", its withdrawals in "pointsWithdrawals"; real-name data sits on the agent row.
 */
final class PointsRoutes implements Area {
    static final int MIN_WITHDRAWAL = 10;
    static final long ARRIVAL_MS = 2L * 24 * 3600 * 1000;

    @Override
    public void register(Map<String, Route> r) {
        r.put("scoreOrder/bankList", (s, p) -> Reply.ok(s.links(s.state().rows("scoreBanks", null, null))));
        r.put("scoreOrder/bannerList", (s, p) -> Reply.ok(s.links(s.state().rows("scoreBanners", null, null))));
        r.put("scoreOrder/bankDetail", (s, p) -> Reply.ok(s.links(s.state().rows("scoreActivities", "bankId", s.param("bankid")))));
        r.put("scoreOrder/category", (s, p) -> gifts(s, s.state().rows("scoreGifts", "activityId", s.param("catid"))));
        r.put("scoreOrder/categoryall", (s, p) -> gifts(s, s.state().rows("scoreGifts", null, null)));
        r.put("scoreOrder/rule", (s, p) -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("content", State.text(s.state().root(), "scoreRule"));
            return Reply.ok(rule);
        });
        // the activity's exchange addresses in turn, one more each time it is asked
        r.put("scoreOrder/address", (s, p) -> {
            List<JsonObject> addresses = s.state().rows("scoreAddresses", "activityId", s.param("catid"));
            if (addresses.isEmpty()) return Reply.fail("001", "暂无兑换地址");
            JsonObject turns = s.state().object("scoreAddressTurns");
            String key = s.param("catid");
            int turn = turns.has(key) ? turns.get(key).getAsInt() : 0;
            turns.addProperty(key, turn + 1);
            return Reply.ok(addresses.get(turn % addresses.size()));
        });
        r.put("scoreOrder/submitOrder", (s, p) -> {
            JsonObject agent = s.agent();
            JsonObject gift = s.state().row("scoreGifts", "id", s.param("giftId"));
            if (gift == null || !State.text(gift, "activityId").equals(s.param("activityId"))) {
                return Reply.fail("001", "礼品不存在");
            }
            int count = State.number(s.param("count"), 0);
            if (count < 1) return Reply.fail("002", "请填写兑换份数");
            if (s.param("exchangeCode").isEmpty()) return Reply.fail("003", "请填写兑换码");
            JsonObject activity = s.state().row("scoreActivities", "activityId", s.param("activityId"));
            JsonObject bank = s.state().row("scoreBanks", "bankId", State.text(activity, "bankId"));
            JsonObject order = new JsonObject();
            order.addProperty("id", s.state().nextId("scoreOrders"));
            order.addProperty("agentId", State.text(agent, "id"));
            order.addProperty("orderNo", String.format("JF%08d", order.get("id").getAsInt()));
            order.addProperty("bankName", bank == null ? "" : State.text(bank, "bankName"));
            order.addProperty("activityId", s.param("activityId"));
            order.addProperty("goodsName", State.text(gift, "name"));
            order.addProperty("count", count);
            order.addProperty("score", count * gift.get("integral").getAsInt());
            order.addProperty("money", money(gift.get("money").getAsBigDecimal().multiply(BigDecimal.valueOf(count))));
            order.addProperty("exchangeCode", s.param("exchangeCode"));
            order.addProperty("statue", "0");
            order.addProperty("createTime", System.currentTimeMillis());
            s.state().table("scoreOrders").add(order);
            return Reply.done("报单成功，请等待审核");
        });

        r.put("integral/integralIncome", (s, p) -> {
            JsonObject agent = s.agent();
            JsonObject account = account(s, agent);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accountjfAll", account.get("accountjfAll").getAsBigDecimal());
            data.put("accountjfBalance", account.get("accountjfBalance").getAsBigDecimal());
            data.put("agentBankno", State.text(agent, "bankCard"));
            data.put("agentTel", State.text(agent, "phone"));
            data.put("agentWx", State.text(account, "agentWx"));
            data.put("agentZfb", State.text(account, "agentZfb"));
            data.put("jfagentName", State.text(agent, "truename"));
            return Reply.ok(data);
        });
        r.put("integral/applyWithdrawal", (s, p) -> {
            JsonObject agent = s.agent();
            JsonObject account = account(s, agent);
            String channel = s.param("amounttype");
            String accountNo = channelAccount(agent, account, channel);
            if (accountNo == null) return Reply.fail("001", "提现方式不正确");
            if (accountNo.isEmpty()) return Reply.fail("002", "请先绑定提现账号");
            if (!payPasswordMatches(agent, s.param("paypwd"))) return Reply.fail("703", "提现密码错误");
            BigDecimal amount;
            try {
                amount = new BigDecimal(s.param("amountmo"));
            } catch (NumberFormatException e) {
                return Reply.fail("004", "提现金额不正确");
            }
            BigDecimal balance = account.get("accountjfBalance").getAsBigDecimal();
            String refused = checkAmount(amount, balance);
            if (refused != null) return Reply.fail("004", refused);
            long now = System.currentTimeMillis();
            String today = day(now);
            for (JsonObject w : s.state().rows("pointsWithdrawals", "agentId", State.text(agent, "id"))) {
                if (day(w.get("createTime").getAsLong()).equals(today)) return Reply.fail("005", "每日只能提现一次");
            }
            account.addProperty("accountjfBalance", balance.subtract(amount));
            JsonObject w = new JsonObject();
            long id = s.state().nextId("pointsWithdrawals");
            w.addProperty("id", id);
            w.addProperty("agentId", State.text(agent, "id"));
            w.addProperty("withdrawalNo", "TX" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%06d", id));
            w.addProperty("amountMo", amount);
            w.addProperty("amountBevel", amount);
            w.addProperty("amountBack", "");
            w.addProperty("amountmes", "");
            w.addProperty("amountStatus", "0");
            w.addProperty("amountType", channel);
            w.addProperty("createTime", now);
            w.addProperty("updateTime", now + ARRIVAL_MS);
            w.addProperty("phoneNo", State.text(agent, "phone"));
            w.addProperty("withdrawalCardno", "0".equals(channel) ? tail(accountNo) : "");
            w.addProperty("withdrawalZfbno", "1".equals(channel) ? accountNo : "");
            w.addProperty("withdrawalWxno", "2".equals(channel) ? accountNo : "");
            s.state().table("pointsWithdrawals").add(w);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("accountMoney", money(amount));
            result.put("accountNo", accountNo);
            result.put("accountTime", day(now + ARRIVAL_MS));
            return Reply.ok(result);
        });
        r.put("integral/balanceDetailsIncome", (s, p) -> newestFirst(s, "pointsIncome", "operateTime"));
        r.put("integral/balanceDetailsWithdrawal", (s, p) -> newestFirst(s, "pointsWithdrawals", "createTime"));
        r.put("integral/withdrawalDetail", (s, p) -> {
            JsonObject agent = s.agent();
            for (JsonObject w : s.state().rows("pointsWithdrawals", "withdrawalNo", s.param("withdrawalNo"))) {
                if (State.text(w, "agentId").equals(State.text(agent, "id"))) return Reply.ok(w);
            }
            return Reply.fail("001", "提现记录不存在");
        });
        r.put("integral/changeAlipayAccount", (s, p) -> changeAccount(s, "agentZfb"));
        r.put("integral/changeWeichatAccount", (s, p) -> changeAccount(s, "agentWx"));

        r.put("certification/agentCertification", (s, p) -> certify(s, s.agent()));
        r.put("certification/changeRealName", (s, p) -> {
            JsonObject agent = s.agent();
            if (!s.server().takeSmsCode(State.text(agent, "phone"), s.param("smsCode"))) return Reply.fail("003", "验证码错误");
            return certify(s, agent);
        });
        r.put("certification/checkDefaultUserInformation", (s, p) -> {
            JsonObject agent = s.agent();
            boolean same = !State.text(agent, "truename").isEmpty()
                    && State.text(agent, "truename").equals(s.param("truename"))
                    && State.text(agent, "idno").equalsIgnoreCase(s.param("paperCode"));
            return same ? Reply.done("验证通过") : Reply.fail("222", "提交信息与原信息不符");
        });
        r.put("certification/updateMoneyPWD", (s, p) -> {
            JsonObject agent = s.agent();
            if (State.text(agent, "bankCard").isEmpty() || !State.text(agent, "bankCard").equals(s.param("bank_code"))) {
                return Reply.fail("223", "输入的银行卡号与原信息不符");
            }
            agent.addProperty("payPassword", s.param("passwd"));
            return Reply.done("修改成功");
        });
    }

    /** Why amount cannot be withdrawn from balance (at least 10, at most the balance, one decimal), or null. */
    static String checkAmount(BigDecimal amount, BigDecimal balance) {
        if (amount.compareTo(BigDecimal.valueOf(MIN_WITHDRAWAL)) < 0) return "提现最低额度为" + MIN_WITHDRAWAL + "元";
        if (amount.compareTo(balance) > 0) return "输入金额超过当前余额";
        if (amount.stripTrailingZeros().scale() > 1) return "提现金额最多一位小数";
        return null;
    }

    /** The account of a withdrawal channel (amounttype "0" bank card, "1" Alipay, "2" WeChat), null for another code. */
    static String channelAccount(JsonObject agent, JsonObject account, String channel) {
        switch (channel) {
            case "0": return State.text(agent, "bankCard");
            case "1": return State.text(account, "agentZfb");
            case "2": return State.text(account, "agentWx");
            default: return null;
        }
    }

    /** The pay password is kept, and sent, as the MD5 of the six digits. */
    static boolean payPasswordMatches(JsonObject agent, String md5) {
        String kept = State.text(agent, "payPassword");
        return !kept.isEmpty() && kept.equalsIgnoreCase(md5);
    }

    private static Object certify(Session s, JsonObject agent) {
        String name = s.param("truename").trim();
        String paper = s.param("paper_code").trim();
        String bank = s.param("bank_code").replace(" ", "");
        if (name.isEmpty() || !paper.matches("\\d{17}[\\dXx]|\\d{15}")) return Reply.fail("001", "请填写正确的身份证号");
        if (!bank.matches("\\d{12,19}")) return Reply.fail("002", "请填写正确的银行卡号");
        if (!s.param("pay_password").matches("[0-9a-fA-F]{32}")) return Reply.fail("004", "请设置提现密码");
        agent.addProperty("truename", name);
        agent.addProperty("idno", paper);
        agent.addProperty("bankCard", bank);
        agent.addProperty("payPassword", s.param("pay_password"));
        agent.addProperty("isauto", "1");
        account(s, agent);
        return Reply.done("认证成功");
    }

    private static Object changeAccount(Session s, String field) {
        JsonObject agent = s.agent();
        if (s.param("number").trim().isEmpty()) return Reply.fail("001", "请输入账号");
        if (!s.server().takeSmsCode(State.text(agent, "phone"), s.param("phonecode"))) return Reply.fail("003", "验证码错误");
        account(s, agent).addProperty(field, s.param("number").trim());
        return Reply.done("修改成功");
    }

    /** The agent's points account, opened empty on first use. */
    private static JsonObject account(Session s, JsonObject agent) {
        JsonObject account = s.state().row("pointsAccounts", "agentId", State.text(agent, "id"));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("agentId", State.text(agent, "id"));
            account.addProperty("accountjfAll", 0);
            account.addProperty("accountjfBalance", 0);
            account.addProperty("agentZfb", "");
            account.addProperty("agentWx", "");
            s.state().table("pointsAccounts").add(account);
        }
        return account;
    }

    private static Object gifts(Session s, List<JsonObject> gifts) {
        JsonObject agent = s.agentOrNull();
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("data", s.links(gifts));
        inner.put("total", gifts.size());
        inner.put("integralState", agent != null && "1".equals(State.text(agent, "integralState")) ? "1" : "0");
        return Reply.envelope("000", "成功", inner);
    }

    private static Object newestFirst(Session s, String table, String time) {
        List<JsonObject> rows = new ArrayList<>(s.state().rows(table, "agentId", State.text(s.agent(), "id")));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(time).getAsLong()).reversed());
        int pageSize = Math.max(1, State.number(s.param("pageSize"), 0));
        int from = (Math.max(1, State.number(s.param("page"), 0)) - 1) * pageSize;
        List<JsonObject> page = from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + pageSize));
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("data", page);
        // the rows of this page: the balance screen ends load-more on a page shorter than it asked for
        inner.put("total", String.valueOf(page.size()));
        return Reply.envelope("000", "成功", inner);
    }

    private static String tail(String card) {
        return card.length() > 4 ? card.substring(card.length() - 4) : card;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
