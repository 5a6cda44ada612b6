/*
 * Shared constants: asset and rule page URLs, storage keys, refresh and load-more states, a page
 * size, payment method codes, date patterns and a time zone ID.
 */
package com.valsarex.coach.base

const val SCHEDULE_LOGO_HOST = "http://assets.example/kecheng/"

const val STORE_LOGO_HOST = "http://assets.example/mendian/"

const val CITY = "CITY"

const val LEAVE_RULE_URL = "http://guide.example/guidelines/leave.html"
const val PLATFORM_RULE_URL = "http://guide.example/guidelines/platform.html"
const val TAKE_CLASS_RULE_URL = "http://guide.example/guidelines/classing.html"

const val TOKEN = "TOKEN"

const val USER = "USER"

/**
 * Refresh and load-more states use the distinct values 0 to 5, so a single status value tells them
 * apart.
 */
const val REFRESH_START = 0

const val REFRESH_SUCCESS = 1

const val REFRESH_FAILURE = 2

const val LOAD_MORE_START = 3

const val LOAD_MORE_SUCCESS = 4

const val LOAD_MORE_FAILURE = 5

const val ALI_PAY = 1

const val WE_CHAT_PAY = 2

const val PAGE_SIZE = 25

const val MUSIC_LIST = "MUSIC_LIST"

const val DOWNLOAD_LIST = "DOWNLOAD_LIST"

const val KEY_UNREAD_MESSAGES = "KEY_UNREAD_MESSAGES"

const val SHOW_COURSE_PRICE = "SHOW_COURSE_PRICE"

const val PDF_DIR_NAME = "pdf"

/**
 * A CSS rule that makes every element's text white when it is placed in HTML.
 */
const val WEB_TEXT_STYLE = "<style>* {color:#FFFFFF;}</style>"

/**
 * SimpleDateFormat patterns; HH is the 24-hour clock, so HM_FORMATTER writes 2:05 PM as "14:05".
 */
const val DATE_FORMATTER = "yyyy-MM-dd"

const val HM_FORMATTER = "HH:mm"

const val MINUTE_FORMATTER = "yyyy-MM-dd HH:mm"

const val TIME_FORMATTER = "yyyy-MM-dd HH:mm:ss"

/**
 * A fixed offset eight hours ahead of GMT, with no daylight saving.
 */
const val BEIJING_TIMEZONE = "GMT+08"

const val BANNER_SHOP = 4
