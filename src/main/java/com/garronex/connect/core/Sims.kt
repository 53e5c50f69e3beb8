package com.garronex.connect.core

import android.content.Context
import android.os.Build
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

/** SIM and phone-account look-ups. */
object Sims {
    /** The call-capable phone account of subscription [sub], or null (none given, none found,
     *  or no permission to read them). */
    fun phoneAccountFor(context: Context, sub: Int): PhoneAccountHandle? {
        if (sub < 0) return null
        return try {
            val telecom = context.getSystemService(TelecomManager::class.java) ?: return null
            val tm = context.getSystemService(TelephonyManager::class.java)
            telecom.callCapablePhoneAccounts.firstOrNull {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) tm?.getSubscriptionId(it) == sub
                else it.id == sub.toString()
            }
        } catch (e: SecurityException) {
            null
        }
    }
}
