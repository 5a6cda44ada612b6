/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.valsarex.coach.mine;

public final class MineHelper {
}
