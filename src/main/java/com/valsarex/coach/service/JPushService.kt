/*
 * Extends the push SDK's common service without adding any behavior.
 */
package com.valsarex.coach.service

import cn.jpush.android.service.JCommonService

class JPushService: JCommonService() {}
