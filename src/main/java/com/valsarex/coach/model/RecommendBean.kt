/*
 * Bundles a name, optional cover, introduce and share, and invitees.
 */
package com.valsarex.coach.model

data class RecommendBean(val name: String, val cover: String?, val introduce: String?, val share: Share?, val invitee: List<AppointedMember>)
