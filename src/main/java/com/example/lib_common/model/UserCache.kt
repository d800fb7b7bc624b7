/*
 * Keeps per-user session settings as typed key-value entries through SpUtils, with a getter and a
 * putter for each setting, and each putter logs before it writes. Most keys are fixed constants,
 * but the currency key appends the current accountId and server, so those must be stored first,
 * and the k-line style key appends id. A missing entry reads back as the default that SpUtils or
 * the call supplies.
 */
package com.example.lib_common.model

import com.example.lib_common.log.LogUtil
import com.example.lib_common.utils.SpUtils

object UserCache {
    private const val REQ_ID = "REQ_ID"
    private const val USER_TOKEN = "USER_TOKEN"
    private const val USER_PASSWORD = "USER_PASSWORD"
    private const val ACCOUNT_ID = "ACCOUNT_ID"
    private const val USER_ACCOUNT = "USER_ACCOUNT"
    private const val USER_CURRENCY = "USER_CURRENCY"
    private const val USER_SERVER = "USER_SERVER"
    private const val USER_WEB_STOCK_SERVER = "USER_WEB_STOCK_SERVER"
    private const val USER_DETAIL_KLINE_BAR_STYLE = "user_detail_kline_style"

    @JvmStatic
    val reqId: String
        get() {
            return SpUtils.getString(REQ_ID, "")
        }

    @JvmStatic
    fun putReqId(str: String) {
        LogUtil.d("=============>:reqId update success")
        SpUtils.put(REQ_ID, str)
    }

    @JvmStatic
    val token: String
        get() {
            // The one-argument getString falls back to an empty string when the key is absent.
            return SpUtils.getString(USER_TOKEN)
        }

    @JvmStatic
    fun putToken(str: String) {
        LogUtil.d("=============>:token update success")
        SpUtils.put(USER_TOKEN, str)
    }

    @JvmStatic
    val accountId: String
        get() {
            return SpUtils.getString(ACCOUNT_ID)
        }

    @JvmStatic
    fun putAccountId(str: String) {
        LogUtil.d("=============>:accountId update success")
        SpUtils.put(ACCOUNT_ID, str)
    }

    @JvmStatic
    val account: String
        get() {
            return SpUtils.getString(USER_ACCOUNT)
        }

    @JvmStatic
    fun putAccount(str: String) {
        LogUtil.d("=============>:account update success")
        SpUtils.put(USER_ACCOUNT, str)
    }

    @JvmStatic
    val password: String
        get() {
            return SpUtils.getString(USER_PASSWORD)
        }

    @JvmStatic
    fun putPassword(str: String) {
        LogUtil.d("=============>:password update success")
        SpUtils.put(USER_PASSWORD, str)
    }

    @JvmStatic
    val currency: String
        get() {
            // The key joins the prefix, accountId and server, e.g. account A1 on server 2 gives
            // USER_CURRENCYA12, so each account and server pair keeps its own currency and a new
            // pair reads TOTALBase.
            return SpUtils.getString("$USER_CURRENCY$accountId$server", "TOTALBase")
        }

    @JvmStatic
    fun putCurrency(str: String) {
        LogUtil.d("=============>:password update success")
        // This builds the same composite key as the getter, so once the account or server changes,
        // this value is not read again until both match again.
        SpUtils.put("$USER_CURRENCY$accountId$server", str)
    }

    @JvmStatic
    val server: Int
        get() {
            // Reads 2 when no server has been stored.
            return SpUtils.getInt(USER_SERVER, 2)
        }

    @JvmStatic
    fun putServer(str: Int) {
        LogUtil.d("=============>:server update success")
        SpUtils.put(USER_SERVER, str)
    }

    @JvmStatic
    val webStockServer: String
        get() {
            return SpUtils.getString(USER_WEB_STOCK_SERVER)
        }

    @JvmStatic
    fun putWebStockServer(str: String) {
        LogUtil.d("=============>:webStockServer update success")
        SpUtils.put(USER_WEB_STOCK_SERVER, str)
    }

    /**
     * Always 0, so the k-line style key is always user_detail_kline_style0.
     */
    @JvmStatic
    val id: Int
        get() = 0

    @JvmStatic
    var kLineBarStyle: Int
        get() {
            // Reads 0 when no style has been saved.
            return SpUtils.getInt("$USER_DETAIL_KLINE_BAR_STYLE$id")
        }
        set(value) {
            SpUtils.put("$USER_DETAIL_KLINE_BAR_STYLE$id", value)
        }
}
