/*
 * Shows a pull-to-refresh list of push messages filtered by the fragment's status and type
 * arguments. Each list request sends a JSON parameter string with a SHA-256 signature through
 * MessageViewModel. observeData receives the reply, decrypts it and hands the rows to the BRV
 * adapter. initView must run before the list reply arrives, because it replaces the placeholder
 * adapter and loads the user info that the request needs. Tapping a row's goto link can first mark
 * the message read, then opens the screen named by the row's CurrentPage, passing RecordId as
 * "mID".
 */
package com.dorlatix.onSite.ui.fragment.message

import loadstate.LoadStatus
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.dorlatix.base_core.base.appContext
import com.dorlatix.base_core.ext.getColorExt
import com.dorlatix.base_core.ext.dp
import com.drake.brv.utils.grid
import com.drake.brv.utils.divider
import com.dorlatix.base_core.ext.loadListError
import com.dorlatix.base_core.ext.showToast
import com.dorlatix.base_core.ext.toJsonStr
import com.dorlatix.base_core.ext.toStartActivity
import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.R
import com.dorlatix.onSite.app.base.BaseNewFragment
import com.dorlatix.onSite.app.ext.getMmkv
import com.dorlatix.onSite.app.util.ErrorCodeUtil
import com.dorlatix.onSite.data.request.PushMessgaeListRequest
import com.dorlatix.onSite.data.request.ReadMessageRequest
import com.dorlatix.onSite.data.response.PushMessageListResponse
import com.dorlatix.onSite.data.response.ScrollPushMessageList
import com.dorlatix.onSite.data.response.UserInfoResponse
import com.dorlatix.onSite.databinding.FragmentMessageListBinding
import com.dorlatix.onSite.ui.activity.approve.ManageCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassApproveActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckAbarbeitungActivity
import com.dorlatix.onSite.ui.activity.approve.SafeMassSelfCheckApproveActivity
import com.dorlatix.onSite.ui.activity.approve.WorkOnOffApproveActivity
import com.dorlatix.onSite.ui.activity.check.ManageCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassCheckActivity
import com.dorlatix.onSite.ui.activity.check.SafeMassSelfCheckActivity
import com.dorlatix.onSite.ui.activity.message.MessageViewModel
import securityutils.DesCipher

/** @Description 消息列表 */
class MessageListFragment() :
    BaseNewFragment<MessageViewModel, FragmentMessageListBinding>() {

    constructor(status: String, type: String) : this() {
        // Filters are passed through arguments, not fields, so they survive the fragment being
        // recreated by the system.
        arguments = bundleOf("status" to status, "type" to type)
    }

    /**
     * Read from arguments on each access: requireArguments throws if the no-arg constructor was
     * used without arguments, and !! throws if a key is missing.
     */
    val status: String get() = requireArguments().getString("status")!!
    val type: String get() = requireArguments().getString("type")!!

    private var userInfo = UserInfoResponse()
    private var sign = ""
    private var paramJson = ""
    /**
     * Computed once when the fragment is constructed, so every signature made by this instance
     * uses the same encrypted registration ID.
     */
    private val deviceId = DesCipher.encryptDes(JPushInterface.getRegistrationID(appContext),"jszyj")

    //私有成员变量（请仅在方法内部使用）
    private var listRequest : PushMessgaeListRequest= PushMessgaeListRequest()
    /**
     * Placeholder only; initView replaces it with the adapter built by setup, which is the one
     * observeData and showLoadStatus update.
     */
    private var adapter: BindingAdapter = BindingAdapter()
    private var readRequest : ReadMessageRequest = ReadMessageRequest()


    override fun observeData() {
        // A true result with an empty message means no rows: the layout shows the empty view and
        // finishes as successful with no more pages.
        mViewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (it.result){
                if (it.message.toString().isEmpty()){
                    binding.refreshLayout.showEmpty()
                    binding.refreshLayout.finish(true,false)
                }else{
                    // A non-empty message is DES-ciphertext. A decrypted value starting with
                    // "fail" is a server-side error whose text follows the first comma, e.g.
                    // "fail,abc" shows the toast "abc".
                    val str = DesCipher.decryptDes(it.message.toString(), "jszyj")

                    if (str.startsWith("fail")){
                        binding.refreshLayout.showError()
                        showToast(str.substringAfter(","))
                    }else{

                        val response = GsonUtils.fromJson(str, PushMessageListResponse::class.java)

                        // Assigning models replaces the whole list rather than appending, which
                        // matches the single-page request.
                        adapter.models = response

                        // Passing false tells the refresh layout there is no further page to load.
                        binding.refreshLayout.showContent(false)
                    }

                }

            }else{
                binding.refreshLayout.showError()

                // After a failed result load-more is switched off, and the code in the message is
                // turned into readable text by ErrorCodeUtil.
                binding.refreshLayout.setEnableLoadMore(false)
                showToast(ErrorCodeUtil.toErrorMessage(it.message.toString()))
            }

        }
    }

    override fun lazyLoad() {
        requestFirstPage()

    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取用户信息
        if (getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java) != null){
            userInfo = getMmkv().decodeParcelable("userInfo", UserInfoResponse::class.java)!!
        }
        val recyclerView = binding.messageList

        // A one-column grid, so the GRID divider below spaces the cards on all sides, with
        // includeVisible adding the outer edges.
        recyclerView.grid(1)

        recyclerView.divider {
            setColor(getColorExt(R.color.common_line_color))
            includeVisible = true
            setDivider(10.dp)
            orientation = DividerOrientation.GRID
        }.setup {

            addType<ScrollPushMessageList>(R.layout.item_message)

            onBind {
                //标题
                findView<AppCompatTextView>(R.id.tv_title).text = getModel<ScrollPushMessageList>().PushTitle
                //时间
                findView<AppCompatTextView>(R.id.tv_time).text = TimeUtils.millis2String(getModel<ScrollPushMessageList>().Ttime.substringAfter("(")
                    .substringBefore(")").toLong())
                //预警原因
                findView<AppCompatTextView>(R.id.tv_title_warn).text = getModel<ScrollPushMessageList>().RecordReason
                //推送类型
                findView<AppCompatTextView>(R.id.tv_push_type).text = getModel<ScrollPushMessageList>().PushType
                //推送内容
                findView<AppCompatTextView>(R.id.tv_content).text = getModel<ScrollPushMessageList>().PushContent
                //备注
                findView<AppCompatTextView>(R.id.tv_remark).text = getModel<ScrollPushMessageList>().Remark

                val tvGoto = findView<AppCompatTextView>(R.id.tv_goto)

                // For these two type values the link is always hidden; otherwise it shows only
                // when the row names a target page in CurrentPage.
                if (type == "我发送的" || type == "抄送我的"){
                    tvGoto.visibleOrGone(false)
                }else{
                    if (getModel<ScrollPushMessageList>().CurrentPage.isEmpty()){
                        tvGoto.visibleOrGone(false)
                    }else{
                        tvGoto.visibleOrGone(true)
                    }
                }


            }

            onClick(R.id.tv_goto){

                // Only in the unread list is the read call sent, and it goes out before
                // navigation; the list itself is not refreshed afterwards.
                if (status == "未读"){
                    markRead(getModel<ScrollPushMessageList>(this.layoutPosition).Guid)
                }

                val bundle = Bundle()

                bundle.putString("mID",getModel<ScrollPushMessageList>(this.layoutPosition).RecordId)

                // A CurrentPage value not matched here opens nothing, though a read call may
                // already have been sent.
                when (getModel<ScrollPushMessageList>(this.layoutPosition).CurrentPage){
                    //管理检查整改
                    "管理检查整改" -> toStartActivity(ManageCheckActivity::class.java,bundle)
                    //管理检查整改审批
                    "管理检查整改审批" -> toStartActivity(ManageCheckApproveActivity::class.java,bundle)
                    //安全质量自查整改审批
                    "安全质量自查整改审批" -> toStartActivity(SafeMassSelfCheckAbarbeitungActivity::class.java,bundle)
                    //安全质量检查整改审批
                    "安全质量检查整改审批" -> toStartActivity(SafeMassApproveActivity::class.java,bundle)
                    //安全质量检查整改
                    "安全质量检查整改" -> toStartActivity(SafeMassCheckActivity::class.java,bundle)
                    //安全质量自查审批
                    "安全质量自查审批" -> toStartActivity(SafeMassSelfCheckApproveActivity::class.java,bundle)
                    //安全质量自查整改
                    "安全质量自查整改" -> toStartActivity(SafeMassSelfCheckActivity::class.java,bundle)
                    //开完工审批
                    "开完工审批" -> toStartActivity(WorkOnOffApproveActivity::class.java,bundle)
                }

            }

        }

        // Must come after setup so that adapter points at the instance attached to the
        // RecyclerView.
        adapter = recyclerView.bindingAdapter

        binding.refreshLayout.onRefresh {
            // Pull-to-refresh rebuilds and re-signs the same query as the first load.
            requestMessageList()
        }


    }

    /**
     * 首次请求 要自定义请求数据 请重写该方法
     */
    fun requestFirstPage() {
        // Seconds since the epoch as a string; the same string is both hashed into the signature
        // and sent as timestamp, so the two must match.
        val time = (System.currentTimeMillis() / 1000).toString()


        listRequest.userid = userInfo.userid
        listRequest.type = type
        listRequest.status = status

        paramJson = listRequest.toJsonStr()

        // Signs the concatenation of parameters and fixed values as a SHA-256 hex string;
        // companyId falls back to "0" when not stored.
        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")

        mViewModel.getPushMessageList(sign = sign, timestamp = time, paramInfo = paramJson, isRefresh = true )
    }

    /**
     * 请求失败请判断对应的请求，状态恢复原来状态
     */
    override fun showLoadStatus(loadStatus: LoadStatus) {
        // Only failures of the message-list endpoint are handled; any other request code is
        // ignored here.
        when(loadStatus.requestCode){
            "publicInterface.asmx/getPushMessageList" -> {
                adapter.loadListError(loadStatus, binding.refreshLayout)
                showToast(loadStatus.errorMessage)
            }

        }

    }

    private fun requestMessageList() {
        val time = (System.currentTimeMillis() / 1000).toString()


        listRequest.userid = userInfo.userid
        listRequest.type = type
        listRequest.status = status

        paramJson = listRequest.toJsonStr()

        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")

        mViewModel.getPushMessageList(sign = sign, timestamp = time, paramInfo = paramJson, isRefresh = true )

    }

    private fun markRead(guid: String) {

        val time = (System.currentTimeMillis() / 1000).toString()

        // The Guid is DES-encrypted before being placed into the JSON body.
        readRequest.Guid = DesCipher.encryptDes(guid,"jszyj")

        // Overwrites the shared paramJson and sign fields also used by the list requests; each
        // request rebuilds them before sending, so none reads another's values.
        paramJson = readRequest.toJsonStr()

        sign = EncryptUtils.encryptSHA256ToString("paramInfo=$paramJson&timestamp=$time&proType=jiangsu&deviceId=${deviceId}&serveCompanyId=${getMmkv().getString("companyId","0")}&Slave=xcglydd")

        mViewModel.readMessage(sign = sign, timestamp = time, paramInfo = paramJson)



    }

}
