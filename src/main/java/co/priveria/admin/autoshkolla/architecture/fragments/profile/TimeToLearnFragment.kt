/*
 * Lets the user pick a reminder time, limited to quarter hours, and the weekdays to learn on, each
 * day shown as a toggle button. Navigation arguments, when present, replace the default days, hour
 * and minute. The time picker is filled from AppSettings, and its minute wheel is narrowed to four
 * entries. Each day code in selectedDays fills its button. Clicking a day button flips both the
 * button's look and that day's code in selectedDays, so the list always matches what is
 * highlighted. Cancel, confirm and time changes are passed to separate listener objects that
 * receive this fragment.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import co.priveria.admin.autoshkolla.R
import com.bumptech.glide.AppHelpers
import com.google.android.material.button.MaterialButton
import app.binding2.TimerPickerBaseBinding
import app.ui3.HiltTimeToLearnFragmentBase
import app.ui3.TimeToLearnClickListener
import app.ui3.TimeToLearnFragmentArgs
import app.ui3.TimeToLearnTimeChangedListener
import app.catalog.AppSettings
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class TimeToLearnFragment : HiltTimeToLearnFragmentBase(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: TimerPickerBaseBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_to_learn, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @JvmField var hour = 21
    @JvmField var minute = DEFAULT_VALUE

    @JvmField var selectedDays: ArrayList<String> = arrayListOf("1","3","5")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = TimeToLearnFragmentArgs.fromBundle(it)
            val selectedDaysJson = args.selectedDays
            // The JSON argument is parsed as a generic ArrayList and cast to ArrayList<String>,
            // which then replaces the default day list.
            val selectedDaysToList = Gson().fromJson(selectedDaysJson,ArrayList::class.java) as ArrayList<String>
            this.selectedDays = selectedDaysToList
            this.hour = args.hourOfDay
            this.minute = args.minute
        }

        binding.timerPicker.setIs24HourView(true)
        // The picker is filled from AppSettings, not from the hour and minute read from the
        // arguments.
        binding.timerPicker.setHour(AppSettings.getHourOfDay())

        // The minute picker only offers quarter hours, so the stored minute maps to an index
        when (AppSettings.getMinuteOfDay()) {
            // For example, a stored minute of 30 selects index 2, which shows "30". Any minute
            // that is not 15, 30 or 45, such as 10, falls to index 0 and shows "00".
            15 -> binding.timerPicker.setMinute(1)
            30 -> binding.timerPicker.setMinute(2)
            45 -> binding.timerPicker.setMinute(3)
            else -> binding.timerPicker.setMinute(0)
        }

        val minPicker: TimePicker = binding.timerPicker
        try {
            // Finds the picker's internal minute wheel through the platform's "minute" view id. If
            // the lookup or the cast fails, the exception is caught and logged, and the wheel
            // keeps its normal range.
            @SuppressLint("InternalInsetResource") val minutePickerId = Resources.getSystem().getIdentifier("minute", "id", "android")
            val picker: NumberPicker = minPicker.findViewById<View>(minutePickerId) as NumberPicker
            picker.minValue = 0
            picker.maxValue = 3
            val displayedValues: MutableList<String> = java.util.ArrayList()
            // The loop yields 0, 15, 30 and 45, formatted as "00", "15", "30" and "45", which is
            // one label for each index from 0 to 3.
            for (i in 0..59 step 15) {
                displayedValues.add(String.format("%02d", i))
            }
            picker.displayedValues = displayedValues.toTypedArray()
        } catch (e: java.lang.Exception) {
            Log.e("TimerPickerError", "Exception: $e")
        }


        // Codes "1" to "7" map to Monday through Sunday. A selected day has a zero stroke and the
        // accent tint, and any other code is ignored.
        this.selectedDays.forEach {
            when (it) {
                "1" -> {
                    binding.buttonMonday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonMonday, R.color.colorAccent)
                }
                "2" -> {
                    binding.buttonTuesday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonTuesday, R.color.colorAccent)
                }
                "3" -> {
                    binding.buttonWednesday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonWednesday, R.color.colorAccent)
                }
                "4" -> {
                    binding.buttonThursday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonThursday, R.color.colorAccent)
                }
                "5" -> {
                    binding.buttonFriday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonFriday, R.color.colorAccent)
                }
                "6" -> {
                    binding.buttonSaturday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonSaturday, R.color.colorAccent)
                }
                "7" -> {
                    binding.buttonSunday.strokeWidth = 0
                    AppHelpers.setBackgroundTint(binding.buttonSunday, R.color.colorAccent)
                }
            }
        }
    }

    /**
     * Cancel and confirm share one listener class and are told apart by the codes 0 and 1.
     */
    override fun setupListeners() {
        binding.buttonCancel.setOnClickListener(TimeToLearnClickListener(this,0))
        binding.buttonConfirm.setOnClickListener(TimeToLearnClickListener(this,1))
        binding.timerPicker.setOnTimeChangedListener (TimeToLearnTimeChangedListener(this))
        binding.buttonMonday.setOnClickListener(this)
        binding.buttonTuesday.setOnClickListener(this)
        binding.buttonWednesday.setOnClickListener(this)
        binding.buttonThursday.setOnClickListener(this)
        binding.buttonFriday.setOnClickListener(this)
        binding.buttonSaturday.setOnClickListener(this)
        binding.buttonSunday.setOnClickListener(this)
    }

    /**
     * A zero stroke width marks a selected day. The cast assumes that only the seven day buttons,
     * which are MaterialButtons, are registered here.
     */
    override fun onClick(view: View) {
        val v = view as MaterialButton
        if (v.strokeWidth == 0) {
            v.strokeWidth = resources.getDimension(R.dimen.reminder_button_stroke).roundToInt()
            AppHelpers.setBackgroundTint(v, R.color.cardDefaultColor)
        } else {
            v.strokeWidth = 0
            AppHelpers.setBackgroundTint(v, R.color.colorAccent)
        }
            // The button's tag string is the day code, so a second click removes the code that the
            // first click added.
            if (!selectedDays.contains(v.tag.toString())) {
                selectedDays.add(v.tag.toString())
            } else {
                selectedDays.remove(v.tag.toString())
            }
    }
}
