package com.elvato.ahmed.braingame

var levels = 1
/**
 * No upper bound, though loadData only restores values 1 to 100.
 */
fun savelevels(){
    levels++
}
/**
 * The level kept in levels. Its JVM name differs from the getter of levels, which is getLevels.
 */
@JvmName("currentLevels")
fun getLevels() = levels
