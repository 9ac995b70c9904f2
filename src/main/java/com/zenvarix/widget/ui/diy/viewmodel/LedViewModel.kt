/*
 * Holds three palettes of hex color strings that are parsed into 2-, 3- and 4-stop gradients and
 * published through LiveData, plus a list of LED border drawables. initColorData must run before
 * updateColors, because updateColors only copies whichever parsed set is already stored into
 * gradientList; before that it copies null.
 */
package com.zenvarix.widget.ui.diy.viewmodel

import android.graphics.Color

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvarix.widget.R

class LedViewModel : ViewModel() {

    /**
     * Read in consecutive pairs by initColorData, so the length must stay even; 18 entries give 9
     * gradients, and the same color may appear in more than one pair.
     */
    val colors2 = arrayOf(
        "#FFFEBD01",
        "#FFFF5500",
        "#FFC3F19E",
        "#FF69E0DB",
        "#FFFC466B",
        "#FFBFE1D1",
        "#FFFC466B",
        "#FF3F5EFB",
        "#FFFF524F",
        "#FFF6E6E6",
        "#FF00D6D9",
        "#FF0072E9",
        "#FFE1DE00",
        "#FF61E399",
        "#FF36B1FF",
        "#FF53D9FC",
        "#FFD539F0",
        "#FF6BDEFE",
    )

    /**
     * Read in runs of three, so the length must stay a multiple of three; the blank lines mark
     * each run, giving 27 entries and 9 gradients.
     */
    val colors3 = arrayOf(
        "#FF0A00B2",
        "#FFFF0000",
        "#FFFCFF00",

        "#FFFF03A3",
        "#FF0273FF",
        "#FFF7C108",

        "#FFF65D28",
        "#FF86CF4A",
        "#FF2B99B1",

        "#FF4BC648",
        "#FFFBD500",
        "#FFF24324",

        "#FFFF6E02",
        "#FFFFFF00",
        "#FFFF6D00",

        "#FFFBFD00",
        "#FF7F00E0",
        "#FFF31475",

        "#FF01E3E8",
        "#FF000000",
        "#FFF7006E",

        "#FFFF5D69",
        "#FFF9DDD1",
        "#FF4ACECC",

        "#FFFF7D0B",
        "#FFFFF6F2",
        "#FF25D024",
    )

    /**
     * Read in runs of four, so the length must stay a multiple of four; 36 entries give 9
     * gradients.
     */
    val colors4 = arrayOf(
        "#FFFF1F09",
        "#FFFFBD0E",
        "#FF27BC82",
        "#FFABFAF5",

        "#FFFFF47C",
        "#FFFF73D4",
        "#FF6EFFE6",
        "#FFBE5CFF",

        "#FFFF00AE",
        "#FF000000",
        "#FFF500A7",
        "#FF030002",

        "#FF00A3A1",
        "#FFF6F0EE",
        "#FF2CBFA9",
        "#FFFFBAA5",

        "#FFADEAFF",
        "#FFFFCA0F",
        "#FF9CD8EC",
        "#FFCAA6DF",

        "#FFFFEB00",
        "#FF80197B",
        "#FFFF7F00",
        "#FF08317E",

        "#FFFF5657",
        "#FFF6A911",
        "#FF02A7BD",
        "#FFFF0000",

        "#FF03CA00",
        "#FF000400",
        "#FF05B900",
        "#FF010101",

        "#FFFEC200",
        "#FF8AD2DF",
        "#FFFE9D1F",
        "#FFFF6469",
    )

    /**
     * Parsed gradient sets, null until initColorData runs; each inner list is one gradient's ARGB
     * ints in stop order.
     */
    val gradientList2 = MutableLiveData<List<List<Int>>>()
    val gradientList3 = MutableLiveData<List<List<Int>>>()
    val gradientList4 = MutableLiveData<List<List<Int>>>()

    /**
     * The set currently chosen by updateColors, taken from one of the three lists above.
     */
    val gradientList = MutableLiveData<List<List<Int>>>()

    // Groups consecutive colors into gradients of 2, 3 and 4 stops.
    fun initColorData() {
        // list, list1 and list2 collect the 2-, 3- and 4-stop groups, in that order.
        val list = ArrayList<ArrayList<Int>>()
        val list1 = ArrayList<ArrayList<Int>>()
        val list2 = ArrayList<ArrayList<Int>>()

        for (i in colors2.indices) {
            // Only indices at the start of a group begin a gradient: i = 0 takes entries 0 and 1,
            // i = 2 takes 2 and 3; an odd length would read past the end at the last i and throw.
            if (i % 2 == 0) {
                list.add(arrayListOf(Color.parseColor(colors2[i]), Color.parseColor(colors2[i + 1])))
            }
        }

        // With groups of three, i = 3 reads entries 3, 4 and 5; any string parseColor cannot read
        // throws IllegalArgumentException.
        for (i in colors3.indices) {
            if (i % 3 == 0) {
                list1.add(arrayListOf(Color.parseColor(colors3[i]), Color.parseColor(colors3[i + 1]), Color.parseColor(colors3[i + 2])))
            }
        }

        for (i in colors4.indices) {
            if (i % 4 == 0) {
                list2.add(
                    arrayListOf(
                        Color.parseColor(colors4[i]),
                        Color.parseColor(colors4[i + 1]),
                        Color.parseColor(colors4[i + 2]),
                        Color.parseColor(colors4[i + 3])
                    )
                )
            }
        }

        // Assigning through value uses setValue, so this must run on the main thread.
        gradientList2.value = list
        gradientList3.value = list1
        gradientList4.value = list2
    }

    /**
     * Twenty-seven border drawable resource ids, kept in display order.
     */
    val borderType = intArrayOf(
        R.drawable.led_border_1,
        R.drawable.led_border_2,
        R.drawable.led_border_3,
        R.drawable.led_border_4,
        R.drawable.led_border_5,
        R.drawable.led_border_6,
        R.drawable.led_border_7,
        R.drawable.led_border_8,
        R.drawable.led_border_9,
        R.drawable.led_border_10,
        R.drawable.led_border_11,
        R.drawable.led_border_12,
        R.drawable.led_border_13,
        R.drawable.led_border_14,
        R.drawable.led_border_15,
        R.drawable.led_border_16,
        R.drawable.led_border_17,
        R.drawable.led_border_18,
        R.drawable.led_border_19,
        R.drawable.led_border_20,
        R.drawable.led_border_21,
        R.drawable.led_border_22,
        R.drawable.led_border_23,
        R.drawable.led_border_24,
        R.drawable.led_border_25,
        R.drawable.led_border_26,
        R.drawable.led_border_27
    )

    /**
     * The same ids as a read-only List.
     */
    val borderTypeList = borderType.toList()

    /**
     * Starts false; nothing in this class reads or changes it.
     */
    var installSuccessWallpaper: Boolean = false


    fun updateColors(num: Int) {
        // Any num other than 2, 3 or 4 leaves gradientList as it was; for example num = 3
        // publishes the 9 three-stop gradients.
        when (num) {
            2 -> {
                gradientList.value = gradientList2.value
            }
            3 -> {
                gradientList.value = gradientList3.value
            }
            4 -> {
                gradientList.value = gradientList4.value
            }
        }
    }
}
