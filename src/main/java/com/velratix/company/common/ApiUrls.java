/*
 * Builds the request URLs the app sends to its server: each static method starts from the MY_HOST
 * prefix, appends a route constant such as r=api.member.getNotices, then appends its arguments as
 * &name=value pairs in a fixed order. Many methods take no token argument and instead read
 * api_token through SPUtils each time they run, so a URL carries whichever token is stored at the
 * moment it is built. The route constants and the HOST-based URL fields are the only shared state;
 * nothing here sends a request or reads a response.
 */
package com.velratix.company.common;

import com.velratix.company.utils.SPUtils;

/**
 * Every member is static, so callers use ApiUrls.someUrl(...) directly without an instance.
 */
public class ApiUrls {

    /**
     * Builds the single-store request from the store id plus the caller's coordinates; the route
     * text is written inline here instead of taken from a constant.
     */
    public static String getStoreUrl(int id, double lat, double lng) {

        StringBuffer urlbuffer = new StringBuffer();

        //门店
        urlbuffer.append(MY_HOST + "r=api.index.getStore");
        urlbuffer.append("&id=").append(id);

        // A zero coordinate is written as the integer 0 instead of 0.0: lat 0.0 gives &lat=0,
        // while lat 31.23 gives &lat=31.23; -0.0 also compares equal to 0.0 and so also becomes
        // &lat=0.
        String latstr = lat == 0.0 ? ("&lat=" + 0) : ("&lat=" + lat);
        String lngstr = lng == 0.0 ? ("&lng=" + 0) : ("&lng=" + lng);
        urlbuffer.append(latstr).append(lngstr);

        return urlbuffer.toString();
    }


    // 商品详情
    public static String getGoodsDetailUrl(int goodsid) {
        // The goods detail, goods content and goods URLs differ only in their route constant; each
        // appends the int id as &id=, e.g. 42 gives ...&id=42.
        return MY_HOST + S_GOODS_GETGOODSDETAIL + "&id=" + goodsid;
    }

    // 商品内容
    public static String getGoodsContentUrl(int goodsId) {
        return MY_HOST + S_GOODS_GETGOODSCONTENT + "&id=" + goodsId;
    }


    //商品详情
    public static String getGoodsUrl(int id) {
        return MY_HOST + S_GOODS_GETGOODS + "&id=" + id;
    }


    //首页活动接口
    public static String getSalesUrl(int page, int pagesize) {

        // No bounds are checked, so zero or negative values go out as written, e.g. page 0 and
        // pagesize 10 give &page=0&pagesize=10.
        StringBuffer activeurlbuffer = new StringBuffer();
        activeurlbuffer.append(MY_HOST + S_SALES_GETSALES);
        activeurlbuffer.append("&page=").append(page);
        activeurlbuffer.append("&pagesize=").append(pagesize);

        return activeurlbuffer.toString();
    }


    //门店
    public static String getStoresUrl(double lat, double lng, int page, String province, String city) {
        StringBuffer urlbuffer = new StringBuffer();

        //门店
        urlbuffer.append(MY_HOST + S_INDEX_GETSTORES);

        // Same zero-coordinate rule as getStoreUrl, written with if/else: 0.0 becomes &lat=0 and
        // any other value is appended in its normal double form.
        if (lat == 0.0) {
            urlbuffer.append("&lat=").append(0);
        } else {
            urlbuffer.append("&lat=").append(lat);
        }

        if (lng == 0.0) {
            urlbuffer.append("&lng=").append(0);
        } else {
            urlbuffer.append("&lng=").append(lng);
        }

        // page is always sent, while province and city below are optional.
        urlbuffer.append("&page=").append(page);

        // A null province or city leaves that parameter out entirely, while an empty string still
        // appends the key with no value, e.g. &province= .
        if (province != null) {
            urlbuffer.append("&province=").append(province);
        }

        if (city != null) {
            urlbuffer.append("&city=").append(city);
        }

        return urlbuffer.toString();
    }


    //门店城市
    public static String getStoreCityUrl(String city) {
        // The argument named city is sent under the province key, which is the parameter the
        // getStoreCityByProvince route is given.
        return MY_HOST + S_INDEX_GETSTORECITTBYPROVINCE + "&province=" + city;
    }


    //我的 推荐 原会员
    public static String getMyMemberUrl(String token) {
        // The token comes from the caller here instead of being read through SPUtils.
        return MY_HOST + S_PERSONAL_GETMYMEMBER + "&api_token=" + token;
    }


    //评论统计
    public static String getCommentStatisticsUrl(int goodid) {
        return MY_HOST + S_GOOD_GETCOMMENTSTATISTICS + "&id=" + goodid;
    }


    //评论
    public static String getCommentsUrl(int goodid, int page, int labelid) {

        // id and page are always sent; the label filter is added only when asked for.
        StringBuffer url = new StringBuffer(MY_HOST + S_GOOD_GETCOMMENTS);
        url.append("&id=").append(goodid);
        url.append("&page=").append(page);

        // -1 is the sentinel for no label filter: labelid -1 omits the parameter, while 0 or any
        // other value is sent, e.g. labelid 3 appends &labelid=3.
        if (labelid != -1) {
            url.append("&labelid=").append(labelid);
        }

        return url.toString();

    }


    //通知
    public static final String getNoticesUrl() {

        // The token is read on every call and never cached in this class, so it follows the latest
        // stored value.
        return MY_HOST + S_MEMBER_NOTICES
                + "&api_token=" + SPUtils.getString("api_token", "");
    }


    //我的订单
    public static String getOrdersUrl(String parms, int page) {

        // parms is inserted verbatim as the status filter; because this is string concatenation, a
        // null parms becomes the text null.
        return MY_HOST + S_MEMBER_ORDERS + "&api_token=" + SPUtils.getString("api_token", "")
                + "&status=" + parms + "&page=" + page;
    }

    //是否有通知未读 通知
    public static String getNoticeNotReadUrl(String token) {

        return MY_HOST + S_MEMBER_GETNOTICENOTREAD + "&api_token=" + token;
    }


    public static String getOrderLabelUrl(int orderId) {

        String url = MY_HOST + S_MEMBER_GETORDERLABEL;
        StringBuffer stringBuffer = new StringBuffer(url);
        // Token first, then the order id, e.g. orderId 15 ends the URL with &orderid=15.
        stringBuffer.append("&api_token=").append(SPUtils.getString("api_token", ""))
                .append("&orderid=").append(orderId);

        return stringBuffer.toString();
    }

    public static String getCouponListUrl(int type) {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // The int type is sent under the key used.
        stringBuffer.append(S_COUPON_GETCOUPONLIST)
                .append("&api_token=").append(SPUtils.getString("api_token", ""))
                .append("&used=").append(type);
        return stringBuffer.toString();
    }

    public static String canUseCouponUrl(String api_token, int goodsnumber, float totalfee, int pacackageid, int goodId) {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // totalfee is a float and is appended in Float's string form, e.g. 99.5f gives
        // &totalfee=99.5 and 100f gives &totalfee=100.0; the pacackageid argument goes out under
        // the key packageid.
        stringBuffer.append(S_COUPON_CANUSECOUPON)
                .append("&api_token=").append(api_token)
                .append("&goodsnumber=").append(goodsnumber)
                .append("&totalfee=").append(totalfee)
                .append("&packageid=").append(pacackageid)
                .append("&goodsid=").append(goodId);

        return stringBuffer.toString();
    }

    public static String getMyAccountUrl() {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        stringBuffer.append(S_MEMBER_MYACCOUNT)
                .append("&api_token=").append(SPUtils.getString("api_token", ""));

        return stringBuffer.toString();
    }

    public static String verifyCouponUrl(String couponId, String parkingNum, String totalfee, String goodId) {
        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // All values are strings and go out exactly as given: parkingNum is sent as packageid,
        // totalfee as total and goodId as id.
        stringBuffer.append(S_ORDER_VERIFYCOUPON)
                .append("&api_token=").append(SPUtils.getString("api_token", ""))
                .append("&couponid=").append(couponId)
                .append("&packageid=").append(parkingNum)
                .append("&total=").append(totalfee)
                .append("&id=").append(goodId);

        return stringBuffer.toString();
    }

    //使用大债券后，需要快速购票条数
    public static String getCouponCostUrl(String api_token, int packageid, float totalfee, int number, int goodsid, String coupidids) {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // coupidids is appended as one couponidcode value, so several codes have to be joined into
        // this one string by the caller before the call.
        stringBuffer.append(S_ORDER_GETCOUPONCOST)
                .append("&api_token=").append(api_token)
                .append("&total=").append(packageid)
                .append("&totalfee=").append(totalfee)
                .append("&packageid=").append(number)
                .append("&goodsid=").append(goodsid)
                .append("&couponidcode=").append(coupidids);

        return stringBuffer.toString();
    }

    //大债券使用前获取最少快速购票
    public static String getBigCustomerCouponUrl(String api_token, float totalfee, int number, int goodsid, int cnt, String type) {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // Unlike checkBindUrl and getPoundageUrl, type is a String here; cnt goes out as
        // goodsnumber and number as packageid.
        stringBuffer.append(S_MEMBER_GETBIGCUSTOMERCOUPON)
                .append("&api_token=").append(api_token)
                .append("&totalfee=").append(totalfee)
                .append("&packageid=").append(number)
                .append("&goodsid=").append(goodsid)
                .append("&goodsnumber=").append(cnt)
                .append("&type=").append(type);

        return stringBuffer.toString();
    }


    //获取支付积分
    public static String getPersonalIndexUrl() {

        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        stringBuffer.append(S_PERSONAL_INDEX)
                .append("&api_token=").append(SPUtils.getString("api_token", ""));

        return stringBuffer.toString();
    }


    /**
     * 查询用户是否绑定微信或qq
     */
    public static String checkBindUrl(int wxOrQQ) {
        StringBuffer stringBuffer = new StringBuffer(MY_HOST);
        // wxOrQQ is sent as the type parameter; this method does not check which integers are
        // meaningful.
        stringBuffer.append(S_MEMBER_CHECKBIND)
                .append("&api_token=").append(SPUtils.getString("api_token", ""))
                .append("&type=").append(wxOrQQ);
        return stringBuffer.toString();
    }


    public static String getUpgradeUrl(String versionId) {
        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // platform is fixed to Android, so only versionId varies, and no api_token is attached to
        // this URL.
        urlBuffer.append(S_UPGRADE_INDEX)
                .append("&platform=").append("Android")
                .append("&version_id=").append(versionId);
        return urlBuffer.toString();
    }


    public static String getVerifycodeUrl() {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // Token-only shape: route plus the stored api_token and nothing else; the bank card,
        // bind-mobile SMS, safe status, question and invitations URLs below are built the same
        // way.
        urlBuffer.append(S_MEMBER_VERIFYCODE)
                 .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }

    //页面初始化加载用户的银行卡
    public static String getMemberBankCardUrl() {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        urlBuffer.append(S_MEMBER_GETMEMBERBANKCARD)
                .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }


    //发送短信接口
    public static String getSendBindMobileUrl() {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        urlBuffer.append(S_MEMBER_SENDBINDMOBILE)
                .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }

    //检测是否设置支付密码和预留信息
    public static String getSafeStatusUrl() {
        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        urlBuffer.append(S_PERSONAL_GETSAFESTATUS)
                .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }

     //获取用户问题
    public static String getQuestionUrl() {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        urlBuffer.append(S_PERSONAL_GETQUESTION)
                .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }

    //获取重置密码的验证码
    public static String resettingVerifycodeUrl(String phone_number) {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // The mobile number comes from the argument, unlike getForgetPwdVerifycodeUrl, which reads
        // it through SPUtils under phone_number.
        urlBuffer.append(S_PERSONAL_RESETTINGVERIFYCODE)
                .append("&api_token=").append(SPUtils.getString("api_token",""))
                .append("&mobile=").append(phone_number);

        return urlBuffer.toString();
    }


    public static String getCouponVerifycodeUrl(String phone_number) {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // Same shape as resettingVerifycodeUrl but with the coupon verify-code route.
        urlBuffer.append(S_COUPON_VERIFYCODE)
                .append("&api_token=").append(SPUtils.getString("api_token",""))
                .append("&mobile=").append(phone_number);

        return urlBuffer.toString();
    }

    //兑换优惠券
    public static String exchangeRedeemcodeUrl(String phone_number, String code, String exchangeCode) {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // The SMS code and the redeem code travel together with the mobile number; exchangeCode is
        // sent under the key redeemcode.
        urlBuffer.append(S_COUPON_EXCHANGEREDEEMCODE)
                .append("&api_token=").append(SPUtils.getString("api_token",""))
                .append("&mobile=").append(phone_number)
                .append("&code=").append(code)
                .append("&redeemcode=").append(exchangeCode);

        return urlBuffer.toString();
    }

    //获取邀请函
    public static String getInvitationsUrl() {

        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        urlBuffer.append(S_MEMBER_GETINVITATIONS)
                .append("&api_token=").append(SPUtils.getString("api_token",""));

        return urlBuffer.toString();
    }

    //获取通知详情和邀请函详情
    public static String getDetailUrl(int type,String id) {
        String url=null;
        // type 0 picks the notice-detail route and type 1 the invitation-detail route; both then
        // share the same token and id suffix, e.g. type 1 with id "7" ends in &id=7.
        if (type==0){  //通知详情
            url=MY_HOST + S_MEMBER_NOTICEDEAIL;
        }else if (type==1){  //邀请函详情
            url=MY_HOST + S_MEMBER_INVITATIONDETAIL;
        }

        return url+"&api_token="+SPUtils.getString("api_token","")+"&id="+id;
    }

    //更新已读状态
    public static String flushNoticeUrl() {

        return MY_HOST + S_MEMBER_FLUSHNOTICE
                +"&api_token="+SPUtils.getString("api_token","");
    }



    public static String verifyGoodsUrl(int id, int count) {

        // count is sent under the key total, next to the goods id.
        return MY_HOST + S_ORDER_VERIFYGOODS+
                "&api_token="+SPUtils.getString("api_token","")+
                "&id="+id+
                "&total="+count;
    }

    //获取停车绑定状态
    public static String getParkingBindStatusUrl(String api_token) {

        // The token is passed in by the caller here instead of read through SPUtils.
        return MY_HOST + S_PARKING_BINDSTATUS+"&api_token="+api_token;
    }

    //是否显示备案号
    public static String checkShowBuyprotocolUrl() {
        // The three buyprotocol URLs share one shape: route plus stored token, no other
        // parameters.
        return MY_HOST+S_MEMBER_CHECKSHOWBUYPROTOCOL+"&api_token="+SPUtils.getString("api_token","");
    }

    //获取备案
    public static String getBuyprotocolUrl() {
        return MY_HOST+S_MEMBER_GETBUYPROTOCOL+"&api_token="+SPUtils.getString("api_token","");
    }

    //是否同意备案
    public static String agreeBuyprotocolUrl() {
        return MY_HOST+S_MEMBER_AGREEBUYPROTOCOL+"&api_token="+SPUtils.getString("api_token","");
    }

    //获取分享
    public static String getShareUrl(String activity) {
        // activity is appended verbatim as the activity parameter.
        return MY_HOST+S_ACTIVITY_GETSHARE+"&api_token="+SPUtils.getString("api_token","")+"&activity="+activity;
    }


    //++++++++++++++++++++++++++++++++++  APIFINEL ++++++++++++++++++++++++++++++++++++++
    public static final String MY_HOST = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&";

    //周边门店
    public static final String S_INDEX_GETSTORECITTBYPROVINCE   =   "r=api.index.getStoreCityByProvince";
    /**
     * Each route constant is a query fragment starting with r= and no leading ampersand, because
     * MY_HOST already ends in &, so joining them gives ...do=mobile&r=api.index.getStores.
     */
    public static final String S_INDEX_GETSTORES            =   "r=api.index.getStores";

    //首页活动
    public static final String S_SALES_GETSALES             =   "r=api.sales.getSales";

    //商品
    public static final String S_GOODS_GETGOODS             =   "r=api.goods.getGoods";
    public static final String S_GOODS_GETGOODSDETAIL             =   "r=api.goods.getGoodsDetail";
    public static final String S_GOODS_GETGOODSCONTENT             =   "r=api.goods.getGoodsContent";
    //评论
    public static final String S_GOOD_GETCOMMENTSTATISTICS  =   "r=api.goods.getCommentStatistics";
    public static final String S_GOOD_GETCOMMENTS       =   "r=api.goods.getComments";

    //会员 用户
    public static final String S_MEMBER_VERIFYCODE          =   "r=api.member.verifycode";  //获取验证码
    public static final String S_MEMBER_INVITATIONDETAIL    =   "r=api.member.getInvitationDetail";       //邀请函详情
    public static final String S_MEMBER_NOTICES             =   "r=api.member.getNotices";      //通知
    public static final String S_MEMBER_NOTICEDEAIL         =   "r=api.member.getNoticeDetail";      //通知详情
    public static final String S_MEMBER_ORDERS              =   "r=api.member.getOrders";   //我的订单
    public static final String S_MEMBER_CHECKBIND               =   "r=api.member.checkBind";     //绑定微信 qq
    public static final String S_MEMBER_GETNOTICENOTREAD    =   "r=api.member.getNoticeNotRead";        //是否有通知没有读了
    public static final String S_MEMBER_GETORDERLABEL    =   "r=api.member.getOrderLabel";        //订单标签
    public static final String S_MEMBER_MYACCOUNT="r=api.member.myAccount";
    public static final String S_MEMBER_GETBIGCUSTOMERCOUPON="r=api.member.getBigCustomerCoupon";
    public static final String S_MEMBER_GETMEMBERBANKCARD="r=api.member.getMemberBankCard";
    public static final String S_MEMBER_SENDBINDMOBILE="r=api.member.sendBindMobile";
    public static final String S_MEMBER_GETINVITATIONS="r=api.member.getInvitations";
    public static final String S_MEMBER_FLUSHNOTICE="r=api.member.flushNotice";
    public static final String S_MEMBER_CHECKSHOWBUYPROTOCOL="r=api.member.checkShowBuyprotocol";
    public static final String S_MEMBER_GETBUYPROTOCOL="r=api.member.getBuyprotocol";
    public static final String S_MEMBER_AGREEBUYPROTOCOL="r=api.member.agreeBuyprotocol";

    public static final String S_ACTIVITY_GETSHARE ="r=api.activity.getShare";

    //代金券
    public static final String S_COUPON_GETCOUPONLIST   =   "r=api.coupon.getCouponList";    //代金券列表
    public static final String S_COUPON_CANUSECOUPON   =   "r=api.coupon.canUseCoupon";
    public static final String S_COUPON_VERIFYCODE="r=api.coupon.verifycode";
    public static final String S_COUPON_EXCHANGEREDEEMCODE="r=api.coupon.exchangeRedeemcode";

    //订单
    public static final String S_ORDER_VERIFYGOODS="r=api.order.verifyGoods";   //验证秒杀票
    public static final String S_ORDER_VERIFYCOUPON="r=api.order.verifyCoupon";
    public static final String S_ORDER_GETCOUPONCOST="r=api.order.getCouponCost";

    // 个人中心
    public static final String S_PERSONAL_INDEX           =   "r=api.personal.index";    //获取会员积分，优惠卷，红包，充值
    public static final String S_PERSONAL_GETMYMEMBER       =   "r=api.personal.getMyMember";        //推荐

    public static final String S_PERSONAL_FORGETPWDVERIFYCODE="r=api.personal.forgetPwdVerifycode";//发送忘记密码短信
    public static final String S_PERSONAL_GETSAFESTATUS="r=api.personal.getSafeStatus";//用户体现初始化判断 和显示密码安全
    public static final String S_PERSONAL_GETQUESTION="r=api.personal.getQuestion";//获取问题
    public static final String S_PERSONAL_RESETTINGVERIFYCODE="r=api.personal.resettingVerifycode";//获得设置支付密码的验证码

    //停车服务
    public static final String S_PARKING_BINDSTATUS= "r=api.parking.bindStatus";
    //升级
    public static final String S_UPGRADE_INDEX="r=api.upgrade.index";

    //======================地址===============================================
    private static final String HOST = "https://shop.example";
    /**
     * These URLs are built from HOST with the same query prefix that MY_HOST spells out, carry no
     * parameters beyond the route, and are computed once when the class is initialised.
     */
    public static String refundListUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.refunds.getRefundList";
    public static String settingUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.setting.getSetting";
    public static String createRefundUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.refunds.createRefund";//发布退款
    public static String applyRefundListUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.refunds.applyList";//申购退款
    /**
     * This URL and orderPayUrl end with &api_token=, so callers append the token value directly
     * and add any further parameters after it.
     */
    private static String checkAccountUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.balancepay.checkAccount&api_token=";//检测是否为商家
    private static String orderPayUrl = HOST + "/app/index.php?" + "i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.balancepay.orderPay&api_token=";//支付

    /**
     * Both the token and the mobile number come from SPUtils, under the keys api_token and
     * phone_number, so the number stored there is the one sent.
     */
    public static String getForgetPwdVerifycodeUrl() {
        return MY_HOST + S_PERSONAL_FORGETPWDVERIFYCODE
                +"&api_token="+SPUtils.getString("api_token","")
                +"&mobile="+SPUtils.getString("phone_number","");
    }

    //参数 使用浦发积分 充值金额
    public static String getPoundageUrl(String api_token, String money,int type) {

        // The route is written inline; money goes out as the given string, unchanged, and type as
        // an int.
        return MY_HOST + "r=api.member.poundage"
                + "&api_token=" + api_token
                + "&money=" + money
                + "&type=" + type;
    }


    //拼车 根据订单号获取车票转让详情
    public static String getOrderTransferUrl(String apiToken, String orderNO) {
        StringBuffer urlBuffer = new StringBuffer(MY_HOST);
        // orderNO is sent under the key order_id.
        urlBuffer.append("r=api.collect.getOrderTransfer")
                .append("&api_token=").append(apiToken)
                .append("&order_id=").append(orderNO);

        return urlBuffer.toString();
    }

    public static String getBalancePayCheckAccountUrl(String apiToken, int id) {
        // checkAccountUrl already ends with the api_token key, so the token is appended bare and
        // id follows, e.g. token abc and id 5 give ...checkAccount&api_token=abc&id=5.
        return checkAccountUrl + apiToken + "&id=" + id;
    }

    //拼车 支付
    public static String getOrderPayUrl(int id, String pwd) {
        // The stored token fills the open api_token key of orderPayUrl, then the order id and the
        // pwd argument as paypwd follow in that order.
        return orderPayUrl + SPUtils.getString("api_token", "") + "&id=" + id + "&paypwd=" + pwd;
    }

    //拼车订单
    public static String getCollectOrderListUrl(String apiToken, int page, int pageSize) {
        // The page size key is spelled pageSize here, unlike pagesize in getSalesUrl, so each
        // method keeps its own spelling.
        return MY_HOST + "r=api.collect.orderList" +
                "&api_token=" + apiToken +
                "&page=" + page +
                "&pageSize=" + pageSize;
    }

    //拼车 发布转让车票
    public static String collectSalesUrl(String apiToken, String orderID, String ticketNO) {
        // orderID goes out as order_id and ticketNO as transfer_no; applyWineUrl uses the same
        // keys with its own route.
        return MY_HOST + "r=api.collect.sales"
                + "&api_token=" + apiToken
                + "&order_id=" + orderID
                + "&transfer_no=" + ticketNO;
    }

    //拼车 申购车票
    public static String applyWineUrl(String apiToken, String orderID, String ticketNO) {
        return MY_HOST + "r=api.collect.applyWine"
                + "&api_token=" + apiToken
                + "&order_id=" + orderID
                + "&transfer_no=" + ticketNO;
    }

}
