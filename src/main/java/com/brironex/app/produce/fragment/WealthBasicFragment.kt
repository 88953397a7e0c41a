/*
 * Collects the basic answers for a wealth report (sex, birthday, residence, family status, spouse
 * age and children's ages) and hands them to the hosting WealthEntryActivity. The sex and family
 * status choices are kept as view tags on ll_sex and ll_status, and the status also switches which
 * age inputs are visible. getAnswer rebuilds a WealthReportBean from the tags, texts and
 * visibility each time it is called. isComplete validates that bean before the Next button moves
 * the activity on, and loadAnswer refills the screen from the activity's submitData.
 * onInitilizeView must run before loadAnswer or getAnswer, because they use childAdapter with a
 * non-null assertion.
 */
package com.brironex.app.produce.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.adapter.WealthBasicChildQuickAdapter
import com.brironex.app.produce.bean.CityBean
import com.brironex.app.produce.bean.WealthAgeBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.dialog.CityPickerDialog
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import com.brironex.app.produce.view.wealthEntry.WealthEditText
import com.brironex.app.produce.view.wealthEntry.WealthTextView

import java.util.Calendar
import java.util.Date

class WealthBasicFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {
    /**
     * Passed to the activity's nextTab once the Next button's validation passes.
     */
    private val tab = 1
    /**
     * Created in onInitilizeView; a selection writes only the city name into tv_address, and
     * getAnswer later reads it back as addressName.
     */
    private var cityPickerDialog: CityPickerDialog? = null
    /**
     * Created in onInitilizeView and then accessed with !! by the add button, loadAnswer and
     * getAnswer, so none of them may run before initialization.
     */
    private var childAdapter: WealthBasicChildQuickAdapter? = null

    override fun setPresenter() {

    }

    override fun setView() {

    }

    /**
     * Every lookup goes through requireView() instead of layoutView, so this assumes the
     * fragment's view is already attached.
     */
    override fun onInitilizeView(layoutView: View?) {
        // isComplete shows a hint for the first missing field, and the return then keeps the user
        // on this tab.
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (!isComplete()) {
                return@setOnClickListener
            }
            (requireActivity() as WealthEntryActivity).nextTab(tab)
        }

        val context = requireContext()
        cityPickerDialog = CityPickerDialog(context, object : CityPickerDialog.OnSelectListener {
            override fun onSelect(cityBean: CityBean) {
                requireView().findViewById<WealthTextView>(R.id.tv_address).setText(cityBean.name)
            }
        })

        childAdapter = WealthBasicChildQuickAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = childAdapter

        // The codes 1 and 2 become the ll_sex tag that getAnswer reads as an Int.
        requireView().findViewById<RelativeLayout>(R.id.rl_man).setOnClickListener {
            setSex(1)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_woman).setOnClickListener {
            setSex(2)
        }

        // These codes are stored as is in the ll_status tag and compared as strings in
        // setFamilyStatus and isComplete, so all three places must use the same values.
        requireView().findViewById<RelativeLayout>(R.id.rl_status1).setOnClickListener {
            setFamilyStatus("1102001")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_status2).setOnClickListener {
            setFamilyStatus("1102002")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_status3).setOnClickListener {
            setFamilyStatus("1102003")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_status4).setOnClickListener {
            setFamilyStatus("1102004")
        }

        requireView().findViewById<WealthTextView>(R.id.tv_birthday).setOnClickListener {
            val optionsUtil = (requireActivity() as WealthEntryActivity).optionsUtil
            // end is left at the current time, so birthdays can range from 1900-01-01 to today.
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            val selected = Calendar.getInstance()
            // Calendar months are zero-based, so 0 here is January and the 5 below is June, which
            // makes the default 15 June 1990.
            start.set(1900, 0, 1)
            // Preselect the entered birthday, or a default date when none is set yet
            if (requireView().findViewById<WealthTextView>(R.id.tv_birthday).text.isNotEmpty()) {
                // Parsed with the same yyyy_MM_dd pattern used when writing the text, so a picked
                // date round-trips through the field.
                selected.time = DateUtil.stringToDate(requireView().findViewById<WealthTextView>(R.id.tv_birthday).text, DateUtil.DatePattern.yyyy_MM_dd)
            } else {
                selected.set(1990, 5, 15)
            }
            // If optionsUtil is null the click does nothing; the three calendars are passed in
            // start, end, selected order.
            optionsUtil?.showPickerTime(requireView().findViewById<WealthTextView>(R.id.tv_birthday).title, mutableListOf(start, end, selected), object : OptionsPickerUtil.OnSelectTimeListener {
                override fun onSelect(selectDate: Date) {
                    val dateStr = DateUtil.dateToString(selectDate, DateUtil.DatePattern.yyyy_MM_dd)
                    requireView().findViewById<WealthTextView>(R.id.tv_birthday).setText(dateStr)
                }
            })
        }

        requireView().findViewById<WealthTextView>(R.id.tv_address).setOnClickListener {
            cityPickerDialog?.show()
        }
        requireView().findViewById<TextView>(R.id.tv_item_add).setOnClickListener {
            // Appends a blank child-age row. The scroll is posted so it runs after layout, letting
            // fullScroll reach the new row at the bottom.
            childAdapter!!.addData(WealthAgeBean())
            childAdapter!!.notifyItemChanged(0)
            requireView().findViewById<NestedScrollView>(R.id.view_scroll).post {
                requireView().findViewById<NestedScrollView>(R.id.view_scroll).fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun loadData() {
        loadAnswer()
    }

    /**
     * Clears both options first, then highlights the one matching sex. Any value other than 1 or 2
     * leaves both cleared, but the tag still stores that value.
     */
    private fun setSex(sex: Int) {
        requireView().findViewById<LinearLayout>(R.id.ll_sex).tag = sex
        requireView().findViewById<RelativeLayout>(R.id.rl_man).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<RelativeLayout>(R.id.rl_woman).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<ImageView>(R.id.img_man).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_woman).visibility = View.GONE
        when (sex) {
            1 -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_man).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_man).visibility = View.VISIBLE
            }
            2 -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_woman).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_woman).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same reset-then-highlight pattern as setSex, and it also controls ll_family, rv and
     * tv_item_add, whose visibility decides what getAnswer saves. An unknown code, such as an
     * empty string from loadAnswer, highlights nothing and leaves the family section as it was.
     */
    private fun setFamilyStatus(status: String) {
        requireView().findViewById<LinearLayout>(R.id.ll_status).tag = status
        requireView().findViewById<RelativeLayout>(R.id.rl_status1).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<RelativeLayout>(R.id.rl_status2).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<RelativeLayout>(R.id.rl_status3).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<RelativeLayout>(R.id.rl_status4).setBackgroundResource(R.drawable.shape_solid_f8f8f8_corner_6dp)
        requireView().findViewById<ImageView>(R.id.img_status1).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_status2).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_status3).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_status4).visibility = View.GONE
        when (status) {
            "1102001" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_status1).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_status1).visibility = View.VISIBLE
                // Only ll_family is hidden; rv keeps its old visibility, but getAnswer checks
                // ll_family first, so neither ages nor spouse age are saved.
                requireView().findViewById<LinearLayout>(R.id.ll_family).visibility = View.GONE
            }
            "1102002" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_status2).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_status2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_family).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_item_add).visibility = View.GONE

            }
            "1102003" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_status3).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_status3).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_family).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_item_add).visibility = View.VISIBLE
            }
            "1102004" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_status4).setBackgroundResource(R.drawable.shape_solid_0d0087ff_corner_6dp_stroke_1dp)
                requireView().findViewById<ImageView>(R.id.img_status4).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_family).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_item_add).visibility = View.GONE
            }
        }
    }

    /**
     * Checks run in a fixed order (sex, birthday, address, status, spouse age, children's ages)
     * and stop at the first failure after showing its hint. For example, status "1102002" with
     * spouse age "35" passes, because children's ages are checked only for "1102003".
     */
    fun isComplete(): Boolean {
        val answer = getAnswer()
        val sex = answer.sex
        if (sex == null) {
            ToastUtil.getInstance().showHintDialog("请选择性别")
            return false
        }
        val birthday = answer.birthday
        if (birthday.isEmpty()) {
            ToastUtil.getInstance().showHintDialog("请选择出生日期")
            return false
        }
        val addressName = answer.addressName
        if (addressName.isEmpty()) {
            ToastUtil.getInstance().showHintDialog("请选择现居地")
            return false
        }
        val familyStatus = answer.familyStatus
        if (familyStatus.isEmpty()) {
            ToastUtil.getInstance().showHintDialog("请选择家庭状态")
            return false
        }
        // getAnswer fills spouseAge from the field whenever ll_family is visible, which is the
        // case for every highlighted status except "1102001".
        if (answer.familyStatus != "1102001") {
            if (!StringUtils.isNum(answer.spouseAge)) {
                ToastUtil.getInstance().showHintDialog("请输入配偶年龄")
                return false
            }
        }
        if (answer.familyStatus == "1102003") {
            // Parses the string getAnswer built from the adapter's rows; every row must hold a
            // number, and an empty list passes.
            val list = BeanUtil.stringToBeans(answer.childrenAges, WealthAgeBean::class.java)
            for (bean in list) {
                if (!StringUtils.isNum(bean.age)) {
                    ToastUtil.getInstance().showHintDialog("请输入子女年龄")
                    return false
                }
            }
        }
        return true
    }

    /**
     * The family status is applied before the ages so that visibility matches the saved status.
     * The child list is padded to one blank row so the list never shows empty.
     */
    override fun loadAnswer() {
        val bean = (requireActivity() as WealthEntryActivity).submitData
        // A null sex skips setSex, leaving both options unhighlighted and the ll_sex tag
        // unchanged.
        bean.sex?.let { setSex(it) }
        setFamilyStatus(bean.familyStatus)
        requireView().findViewById<WealthTextView>(R.id.tv_birthday).setText(bean.birthday)
        requireView().findViewById<WealthTextView>(R.id.tv_address).setText(bean.addressName)
        requireView().findViewById<WealthEditText>(R.id.et_mate_age).setText(bean.spouseAge)
        val list: MutableList<WealthAgeBean> = BeanUtil.stringToBeans(bean.childrenAges, WealthAgeBean::class.java)
        if (list.size <= 0) {
            val model = WealthAgeBean()
            list.add(model)
        }
        childAdapter!!.setNewData(list)
    }

    /**
     * Builds a fresh bean from the current screen on each call. An untouched sex gives null, and
     * an untouched status gives "". Example: status "1102004" shows ll_family and hides rv, so
     * spouseAge comes from et_mate_age while childrenAges becomes "[]".
     */
    override fun getAnswer(): WealthReportBean {
        val bean = WealthReportBean()
        // Only setSex writes this tag, and always with an Int, so the nullable cast matches what
        // is stored.
        bean.sex = requireView().findViewById<LinearLayout>(R.id.ll_sex).tag as Int?
        bean.familyStatus = requireView().findViewById<LinearLayout>(R.id.ll_status).tag as String? ?: ""
        bean.birthday = requireView().findViewById<WealthTextView>(R.id.tv_birthday).text
        bean.addressName = requireView().findViewById<WealthTextView>(R.id.tv_address).text
        if (requireView().findViewById<LinearLayout>(R.id.ll_family).visibility == View.VISIBLE) {
            bean.spouseAge = requireView().findViewById<WealthEditText>(R.id.et_mate_age).text
        } else {
            bean.spouseAge = ""
        }
        // Both containers must be visible; only status "1102003" shows rv, so the adapter rows are
        // serialized only in that case.
        if (requireView().findViewById<LinearLayout>(R.id.ll_family).visibility == View.VISIBLE && requireView().findViewById<RecyclerView>(R.id.rv).visibility == View.VISIBLE) {
            bean.childrenAges = BeanUtil.beanToString(childAdapter!!.data)
        } else {
            bean.childrenAges = "[]"
        }
        return bean
    }

    /**
     * Supplies the layout the base fragment inflates, which holds every view id looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_basic
    }
}
