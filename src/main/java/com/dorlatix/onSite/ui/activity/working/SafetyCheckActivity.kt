/*
 * Collects and submits a work ticket. initView fills the form from the intent extras and the
 * stored user, the search button sends the workers' card ids for a qualification check, and submit
 * sends the ticket. Both requests are signed with a second-resolution timestamp, and their replies
 * return through WorkViewModel LiveData observed in onRequestSuccess. The flag qualified, which
 * only the qualification reply sets, gates onSubmit, so no ticket goes out until a check has
 * passed.
 */
package com.dorlatix.onSite.ui.activity.working

import android.app.DatePickerDialog
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.setOnclickNoRepeat
import com.dorlatix.base_core.ext.showDialogMessage
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.CheckQualificationRequest
import com.dorlatix.onSite.data.request.UploadWorkTicketRequest
import com.dorlatix.onSite.data.response.BaseResponse
import com.dorlatix.onSite.data.response.ForemanInfoResponse
import com.dorlatix.onSite.data.response.ForemanMemberInfoResponse
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.ActivitySafetyCheckBinding
import java.util.Calendar
import java.util.Locale
import securityutils.DesCipher
import securityutils.IdGenerator
import text.JoinUtil

/**
 * 作业票: the work-ticket form of a start-of-work record, opened from WorkTodayActivity for a check
 * point whose name holds "作业票". The form lives in WorkViewModel's fields (two-way bound); the
 * workers' qualification for the ticket type is checked before the ticket is submitted.
 */
class SafetyCheckActivity : BaseNewActivity<WorkViewModel, ActivitySafetyCheckBinding>() {

    //加密后的推送注册id
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext), "jszyj")

    /**
     * aID, bZBID and gForemanId are filled in initView and the rest in submitTicket. The whole
     * object is sent as JSON.
     */
    private val ticketRequest = UploadWorkTicketRequest()

    /** 班组成员身份证号，逗号分隔 */
    private var workerIds = ""

    /** 资质校验是否通过 */
    private var qualified = false

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("作业票") { finish() }
        mBind.setViewModel(mViewModel)
        // Layout clicks for the dates and for submit arrive at ProxyClick. As an inner class, it
        // uses this activity's mViewModel.
        mBind.setListener(ProxyClick())
        val userInfo = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) ?: UserInfoResponse()
        val userId = DesCipher.decryptDes(userInfo.userid, "jszyj")
        val foreman = intent.getParcelableExtra<ForemanInfoResponse>("foremanInfo") ?: ForemanInfoResponse()
        val workers = intent.getParcelableArrayListExtra<ForemanMemberInfoResponse>("teamWorker") ?: ArrayList()
        // The card ids are joined in the same order as the names joined below. This one string
        // goes both to the qualification check and into iForemanMemberId.
        workerIds = JoinUtil.join(workers.map { it.TeamMemberCardID }.toTypedArray(), ",")
        // One id per screen, and it is also shown in the date text field.
        ticketRequest.aID = IdGenerator.generateId("zyp", userId)
        ticketRequest.bZBID = intent.getStringExtra("workCode") ?: ""
        //本人为班组长时，工长即本人
        ticketRequest.gForemanId = foreman.ForemanId.ifEmpty { userId }
        mViewModel.run {
            getCategoryName().set(intent.getStringExtra("quicklyDesc") ?: "")
            getDateText().set(ticketRequest.aID)
            getSiteName().set(intent.getStringExtra("onSiteName") ?: "")
            getRemark().set(intent.getStringExtra("workLocation") ?: "")
            getCheckItem().set(intent.getStringExtra("currentProjectManager") ?: "")
            getTeamName().set(foreman.ForemanName.ifEmpty { userInfo.username })
            getWorkerName().set(JoinUtil.join(workers.map { it.TeamMember }.toTypedArray(), ","))
            // Only onQualificationResponse changes this status.
            getStatusText().set("未校验")
        }
    }

    override fun onRequestSuccess() {
        // Both observers are tied to the activity's lifecycle, so their handlers run only while
        // the activity is active.
        mViewModel.getQualificationResult().observe(this) { onQualificationResponse(it) }
        mViewModel.getUploadTicketResult().observe(this) { onUploadTicketResponse(it) }
    }

    override fun onBindViewClick() {
        // Only the search button is wired here. Dates and submit go through the binding's
        // listener.
        setOnclickNoRepeat(mBind.stvSearchButton) { requestQualification() }
    }

    override fun showLoadStatus(loadStatus: loadstate.LoadStatus) {
        showDialogMessage(loadStatus.errorMessage)
    }

    /** The clicks the layout binds: the two date fields and the submit button. */
    inner class ProxyClick : SafetyCheckListener {
        override fun onSelect(which: Int) {
            // which 0 picks the start-time field (getTicketNo) and anything else the end-time
            // field (getProjectCode). The dialog opens on today's date.
            val field = if (which == 0) mViewModel.getTicketNo() else mViewModel.getProjectCode()
            val now = Calendar.getInstance()
            DatePickerDialog(this@SafetyCheckActivity, { _, year, month, day ->
                field.set(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }

        override fun onSubmit() {
            val vm = mViewModel
            // The first failing rule shows its toast and stops. submitTicket runs only when every
            // rule passes.
            when {
                vm.getSiteName().get().isEmpty() -> showToast("请输入项目名称")
                vm.getSearchKeyword().get().isEmpty() -> showToast("请输入施工单位")
                vm.getRemark().get().isEmpty() -> showToast("请输入作业地点")
                vm.getTicketNo().get().isEmpty() -> showToast("请选择开始时间")
                vm.getProjectCode().get().isEmpty() -> showToast("请选择结束时间")
                // Plain text comparison works because both values are zero-padded yyyy-MM-dd. An
                // end equal to the start is accepted.
                vm.getProjectCode().get() < vm.getTicketNo().get() -> showToast("结束时间不能早于开始时间")
                vm.getCheckItem().get().isEmpty() -> showToast("请输入现场负责人")
                !qualified -> showToast("请先进行作业人员资质校验")
                else -> submitTicket()
            }
        }
    }

    interface SafetyCheckListener {
        fun onSelect(which: Int)
        fun onSubmit()
    }

    /**
     * The SHA-256 signature covers the JSON parameters, the timestamp, the encrypted device id and
     * companyId, with "0" used when companyId is absent, in a fixed order.
     */
    private fun sign(paramInfo: String, timestamp: String) = EncryptUtils.encryptSHA256ToString(
        "paramInfo=$paramInfo&timestamp=$timestamp&proType=jiangsu&deviceId=$deviceId" +
                "&serveCompanyId=${getMmkv().getString("companyId", "0")}&Slave=xcglydd"
    )

    //作业人员资质校验
    private fun requestQualification() {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Checks the workers from the intent against the ticket type currently shown in the
        // category field.
        val paramInfo = toJsonStr(CheckQualificationRequest(mViewModel.getCategoryName().get(), workerIds))
        mViewModel.checkQualification(sign = sign(paramInfo, timestamp), timestamp = timestamp, paramInfo = paramInfo)
    }

    //提交作业票
    private fun submitTicket() = with(mViewModel) {
        // The view-model values are copied in just before the JSON is built, so the signature
        // covers exactly what is sent.
        ticketRequest.cType = getCategoryName().get()
        ticketRequest.dProjectName = getSiteName().get()
        ticketRequest.eVendor = getSearchKeyword().get()
        ticketRequest.fForeman = getTeamName().get()
        ticketRequest.hForemanMember = getWorkerName().get()
        ticketRequest.iForemanMemberId = workerIds
        ticketRequest.jAddress = getRemark().get()
        ticketRequest.kStartTime = getTicketNo().get()
        ticketRequest.lEndTime = getProjectCode().get()
        ticketRequest.mSiteLeader = getCheckItem().get()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val paramInfo = toJsonStr(ticketRequest)
        uploadWorkTicket(sign = sign(paramInfo, timestamp), timestamp = timestamp, paramInfo = paramInfo)
    }

    private fun onQualificationResponse(response: BaseResponse<Any>) {
        if (!response.result) {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
            return
        }
        // "fail,reason" sets the status to "reason", or to "fail" if there is no comma. Any other
        // text counts as passed.
        val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
        qualified = !result.startsWith("fail")
        mViewModel.getStatusText().set(if (qualified) "校验通过" else result.substringAfter(","))
    }

    private fun onUploadTicketResponse(response: BaseResponse<Any>) {
        if (!response.result) {
            showToast(ErrorCodeUtil.toErrorMessage(response.message.toString()))
            return
        }
        val result = DesCipher.decryptDes(response.message.toString(), "jszyj")
        // On failure the screen stays open. On success the server text is shown, and the screen
        // closes only through the dialog's positive action.
        if (result.startsWith("fail")) {
            showDialogMessage(result.substringAfter(","))
        } else {
            showDialogMessage(result, positiveAction = { finish() })
        }
    }
}
