/*
 * Keeps one lazily created helper that forwards alias requests to JPushInterface. Callers fill a
 * TagAliasBean and pass it to handleAction together with a sequence number. Any other pairing of
 * action and aliasAction is ignored without notice.
 */
package com.gallerel.donkey.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands alias requests to the push service: action 2 (ACTION_SET) with aliasAction true sets the
 * alias under which the server addresses this device.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;

    /**
     * The instance is created on first use by getInstance and then kept for the life of the
     * process.
     */
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * The method is synchronized, so two threads calling at once cannot both see null and create
     * two instances.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // tagAliasBean must not be null, or reading its fields throws. The sequence is handed to
        // JPush unchanged.
        if (tagAliasBean.aliasAction && tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    /**
     * A plain holder with public fields. Each setter only assigns its value, so a field can be set
     * either way.
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean aliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }
    }
}
