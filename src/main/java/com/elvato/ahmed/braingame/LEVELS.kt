package com.elvato.ahmed.braingame

var levels = 1
/**
 * No upper bound, though loadData only restores values 1 to 100.
 */
fun savelevels(){
    levels++
}
