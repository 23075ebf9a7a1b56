/*
 * Mirrors the JSON reply of the policy request. The nested PolicyInfo carries pageUrl, which is
 * read through getObj().getPageUrl().
 */
package one.day.sightseeing.entity;

/**
 * The config server's answer to api/getPolicyInfo: the page of a policy under the server's m/.
 */
public class PolicyInfoModel {
    private int code;
    private PolicyInfo obj;

    public int getCode() {
        return code;
    }

    public PolicyInfo getObj() {
        return obj;
    }

    public static class PolicyInfo {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
