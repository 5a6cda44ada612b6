/*
 * One rank entry: a course name with its count of classes.
 */
package com.valsarex.coach.model

data class CourseRankBean(val name: String, val classes: Int)
