// Stand-in for the app's API server (which can't be had): a customer's purchases and the CRM statistics.
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Purchases ("crmSales", BeanPersonRetail) belong to a customer of the caller. A customer with a
 * purchase in the date range is a deal. startTime and endTime are days ("yyyy-MM-dd"); empty is
 * all time.
 */
class CrmStatsRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        if (s.is(r, "POST", "/growing/crm/(\\d+)/salesRecord", p)) {
            if (crmOf(s, s.match.group(1), me) == null) return ApiServer.fail(ApiServer.NO_DATA, "客户不存在");
            String bad = invalid(r);
            if (bad != null) return ApiServer.fail(ApiServer.BAD_PARAM, bad);
            Map<String, Object> sale = fields(r);
            sale.put("growingCrmId", s.match.group(1));
            sale.put("clientId", String.valueOf(me));
            sale.put("createTime", ActivityRoutes.now());
            return ApiServer.ok(s.store().add("crmSales", sale));
        }
        String one = "/growing/crm/(\\d+)/salesRecord/(\\d+)";
        if (s.is(r, "PUT", one, p) || s.is(r, "DELETE", one, p)) {
            Map<String, Object> sale = s.byId("crmSales", s.match.group(2));
            if (sale == null || crmOf(s, s.match.group(1), me) == null
                    || !ApiServer.str(sale.get("growingCrmId")).equals(s.match.group(1))) {
                return ApiServer.fail(ApiServer.NO_DATA, "记录不存在");
            }
            if (r.method.equals("DELETE")) {
                s.store().remove("crmSales", sale.get("id"));
                return ApiServer.ok(null);
            }
            String bad = invalid(r);
            if (bad != null) return ApiServer.fail(ApiServer.BAD_PARAM, bad);
            sale.putAll(fields(r));
            return ApiServer.ok(sale);
        }
        if (s.is(r, "GET", "/growing/crm/dealStatistics/(\\d+)/saleRecords", p)) return saleRecords(s, r, s.match.group(1));
        if (s.is(r, "GET", "/growing/crm/dealStatistics/(\\d+)/crms", p)) return dealCrms(s, r, s.match.group(1));
        if (s.is(r, "GET", "/growing/crm/dealStatistics/(\\d+)", p)) {
            String clientId = s.match.group(1);
            int total = 0;
            int deals = 0;
            double amount = 0;
            for (Map<String, Object> crm : crms(s, clientId)) {
                total++;
                List<Map<String, Object>> sales = sales(s, r, crm.get("id"));
                if (!sales.isEmpty()) deals++;
                for (Map<String, Object> sale : sales) amount += CrmRoutes.num(sale.get("amount"));
            }
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("totalCrmCount", total);
            st.put("dealCrmCount", deals);
            st.put("notDealCrmCount", total - deals);
            st.put("totalSaleAmount", amount);
            return ApiServer.ok(st);
        }
        if (s.is(r, "GET", "/growing/crm/countAndSalesAmount/(\\d+)", p)) {
            int deals = 0;
            double amount = 0;
            for (Map<String, Object> crm : crms(s, s.match.group(1))) {
                List<Map<String, Object>> sales = sales(s, r, crm.get("id"));
                if (!sales.isEmpty()) deals++;
                for (Map<String, Object> sale : sales) amount += CrmRoutes.num(sale.get("amount"));
            }
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("crmCount", deals);
            st.put("salesAmount", amount);
            return ApiServer.ok(st);
        }
        if (s.is(r, "GET", "/growing/crm/channelStatistics/(\\d+)", p)) return channels(s, r, s.match.group(1));
        if (s.is(r, "GET", "/growing/crm/statistics/(\\d+)", p)) return trackBuckets(s, s.match.group(1));
        return null;
    }

    private static String invalid(ApiServer.Req r) {
        if (ApiServer.isEmpty(r.get("productName"))) return "请输入产品名称";
        if (CrmRoutes.num(r.get("amount")) <= 0) return "请输入总金额";
        return null;
    }

    private static Map<String, Object> fields(ApiServer.Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String key : new String[]{"productName", "buyCnt", "buyDate", "remark", "annexPath"}) {
            if (r.params.containsKey(key)) f.put(key, r.get(key));
        }
        f.put("amount", CrmRoutes.num(r.get("amount")));
        f.put("buyType", (int) CrmRoutes.num(r.get("buyType")));
        return f;
    }

    private static Map<String, Object> crmOf(ApiServer s, String crmId, long me) {
        Map<String, Object> crm = s.byId("crms", crmId);
        return crm != null && ApiServer.str(crm.get("clientId")).equals(String.valueOf(me)) ? crm : null;
    }

    private static List<Map<String, Object>> crms(ApiServer s, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.store().list("crms")) {
            if (ApiServer.str(c.get("clientId")).equals(clientId)) out.add(c);
        }
        return out;
    }

    private static String dayOf(Map<String, Object> sale) {
        String d = ApiServer.str(sale.get("buyDate"));
        if (d.isEmpty()) d = ApiServer.str(sale.get("createTime"));
        return d.substring(0, Math.min(10, d.length()));
    }

    private static boolean inRange(ApiServer.Req r, String day) {
        String from = ApiServer.str(r.get("startTime"));
        String to = ApiServer.str(r.get("endTime"));
        return (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** The customer's purchases in the range, latest first. */
    private static List<Map<String, Object>> sales(ApiServer s, ApiServer.Req r, Object crmId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sale : s.store().list("crmSales")) {
            if (ApiServer.str(sale.get("growingCrmId")).equals(ApiServer.str(crmId)) && inRange(r, dayOf(sale))) out.add(0, sale);
        }
        return out;
    }

    /** One customer's purchases (growingCrmId given, not 0), or the total, then all the caller's purchases by day. */
    private Object saleRecords(ApiServer s, ApiServer.Req r, String clientId) {
        String crmId = r.get("growingCrmId");
        if (!ApiServer.isEmpty(crmId) && !"0".equals(crmId)) return s.page(r, sales(s, r, crmId));
        TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>();
        double total = 0;
        for (Map<String, Object> crm : crms(s, clientId)) {
            for (Map<String, Object> sale : sales(s, r, crm.get("id"))) {
                Map<String, Object> rec = new LinkedHashMap<>(sale);
                rec.put("userName", crm.get("name"));
                rec.put("avatar", crm.get("expandField2"));
                byDay.computeIfAbsent(dayOf(sale), k -> new ArrayList<>()).add(rec);
                total += CrmRoutes.num(sale.get("amount"));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> totalRow = new LinkedHashMap<>();
        totalRow.put("daysTotalRetail", total);
        if (!byDay.isEmpty()) out.add(totalRow);
        for (String day : byDay.descendingKeySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            double sum = 0;
            for (Map<String, Object> sale : byDay.get(day)) sum += CrmRoutes.num(sale.get("amount"));
            g.put("date_group", day);
            g.put("daySumRetail", sum);
            g.put("saleRecords", byDay.get(day));
            out.add(g);
        }
        return s.page(r, out);
    }

    /** The count, then the customers who bought, grouped by the day of their first purchase in the range. */
    private Object dealCrms(ApiServer s, ApiServer.Req r, String clientId) {
        TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>();
        int total = 0;
        for (Map<String, Object> crm : crms(s, clientId)) {
            List<Map<String, Object>> sales = sales(s, r, crm.get("id"));
            if (sales.isEmpty()) continue;
            byDay.computeIfAbsent(dayOf(sales.get(sales.size() - 1)), k -> new ArrayList<>()).add(crm);
            total++;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> totalRow = new LinkedHashMap<>();
        totalRow.put("daysTotalCnt", total);
        if (!byDay.isEmpty()) out.add(totalRow);
        for (String day : byDay.descendingKeySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("date_group", day);
            g.put("daySum", byDay.get(day).size());
            g.put("crmList", byDay.get(day));
            out.add(g);
        }
        return s.page(r, out);
    }

    /** Customers by source (expandField1), with the deals among them and their share of all. */
    private Object channels(ApiServer s, ApiServer.Req r, String clientId) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> crm : crms(s, clientId)) {
            int[] c = counts.computeIfAbsent(ApiServer.str(crm.get("expandField1")), k -> new int[2]);
            c[0]++;
            if (!sales(s, r, crm.get("id")).isEmpty()) c[1]++;
            total++;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        int no = 1;
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("source", e.getKey());
            item.put("channelNum", e.getKey());
            item.put("crmCnt", e.getValue()[0]);
            item.put("crmDealCnt", e.getValue()[1]);
            item.put("percent", total == 0 ? 0 : e.getValue()[0] * 100.0 / total);
            item.put("itemNo", no++);
            out.add(item);
        }
        return ApiServer.ok(out);
    }

    /** Customers by the number of follow-ups they had, with the total. */
    private Object trackBuckets(ApiServer s, String clientId) {
        TreeMap<Integer, Integer> buckets = new TreeMap<>();
        List<Map<String, Object>> mine = crms(s, clientId);
        for (Map<String, Object> crm : mine) {
            int n = 0;
            for (Map<String, Object> t : s.store().list("crmTracks")) {
                if (ApiServer.str(t.get("growingCrmId")).equals(ApiServer.str(crm.get("id")))) n++;
            }
            buckets.merge(n, 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : buckets.entrySet()) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("trackNo", String.valueOf(e.getKey()));
            b.put("trackCount", e.getValue());
            b.put("total", mine.size());
            out.add(b);
        }
        return ApiServer.ok(out);
    }
}
