/*
 * Loads the user's bill records page by page and posts them as a BillRecordData through LiveData.
 * getData picks the date-filtered or the all-dates endpoint from the date field, cancels any
 * pending call, and routes the response to setData. setData parses the JSON by hand: each key of
 * data.wallet becomes a day group holding its records and that day's income and expenditure
 * totals, and the full income and expenditure arrays are kept beside them. Any network or parse
 * failure posts getErrorData's result instead.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BillRecordData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillRecordViewModel extends CusViewModel {

    /**
     * page, date and type are read when getData runs, so they must be set before each call. page
     * is sent as its decimal string, so page 0 goes out as "0".
     */
    public ObservableInt page = new ObservableInt(0);
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");

    /**
     * Created lazily by getBillRecordData. Read it through that getter, since the field stays null
     * until the getter first runs.
     */
    public MutableLiveData<BillRecordData> billRecordData;

    /** The request last sent; Retrofit hands a cancelled one's answer to onFailure. */
    private Call<ResponseBody> call;

    public MutableLiveData<BillRecordData> getBillRecordData() {
        if (this.billRecordData == null) {
            this.billRecordData = new MutableLiveData<>();
        }
        return billRecordData;
    }

    /**
     * The request runs asynchronously, and its result arrives later through billRecordData, not as
     * a return value.
     */
    public void getData() {

        WalletApi api = RetrofitManager.getInstance().createReq(WalletApi.class);
        // A request still pending is cancelled, so only the latest one posts.
        if (call != null) call.cancel();

        // A non-empty date selects getBillRecord with page, date and type. Otherwise
        // getAllBillRecord is called with page and type only, and date is not sent.
        if (StringUtil.isNoEmpty(date.get())) {
            call = api.getBillRecord(String.valueOf(page.get()), date.get(), type.get());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    setData(response);
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    if (!call.isCanceled()) getBillRecordData().setValue(getErrorData(new BillRecordData()));
                }
            });
        } else {
            call = api.getAllBillRecord(String.valueOf(page.get()), type.get());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    setData(response);
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    if (!call.isCanceled()) getBillRecordData().setValue(getErrorData(new BillRecordData()));
                }
            });
        }
    }

    private void setData(Response<ResponseBody> response) {

        // The lists start empty, so a response without data, or without data.wallet, still posts a
        // bean with empty wallet, income and expenditure lists along with its code and msg.
        BillRecordData bean = new BillRecordData();
        BillRecordData.DataBean data = new BillRecordData.DataBean();
        List<BillRecordData.DataBean.WalletBean> mList = new ArrayList<>();
        List<BillRecordData.DataBean.IncomeBean> incomeList = new ArrayList<>();
        List<BillRecordData.DataBean.ExpenditureBean> spendList = new ArrayList<>();

        try {
            // For a non-2xx response, body() is null. The resulting exception is caught below and
            // an error-marked bean is posted.
            String str = response.body().string();
            JSONObject jsonObject = new JSONObject(str);
            // code and msg are read first; a later parse failure posts error data instead.
            bean.setCode(jsonObject.getInt("code"));
            bean.setMsg(jsonObject.getString("msg"));

            if (jsonObject.has("data")) {
                JSONObject dataObj = jsonObject.getJSONObject("data");

                // 账单
                if (dataObj.has("wallet")) {
                    JSONObject billObj = dataObj.getJSONObject("wallet");
                    // Each key of wallet is a day label whose value is an array of records. One
                    // WalletBean is built per key, in the order keys() yields them.
                    Iterator<String> names = billObj.keys();

                    while (names.hasNext()) {
                        BillRecordData.DataBean.WalletBean mBean = new BillRecordData.DataBean.WalletBean();
                        List<BillRecordData.DataBean.WalletBean.RecordBean> mRecordList = new ArrayList<>();

                        // 每一条数据
                        BillRecordData.DataBean.IncomeBean incomeData = new BillRecordData.DataBean.IncomeBean();
                        BillRecordData.DataBean.ExpenditureBean spendData = new BillRecordData.DataBean.ExpenditureBean();

                        String key = names.next();

                        // getJSONArray throws if a day's value is not an array. The whole parse
                        // then fails and error data is posted.
                        JSONArray recordArray = billObj.getJSONArray(key);
                        for (int j = 0; j < recordArray.length(); j++) {
                            JSONObject iObj = recordArray.getJSONObject(j);
                            BillRecordData.DataBean.WalletBean.RecordBean iBean = new Gson().fromJson(iObj.toString(), BillRecordData.DataBean.WalletBean.RecordBean.class);
                            mRecordList.add(iBean);
                        }

                        // 每条数据的日总收入
                        if (dataObj.has("income")) {

                            JSONArray recordArray1 = dataObj.getJSONArray("income");

                            for (int j = 0; j < recordArray1.length(); j++) {
                                JSONObject iObj = recordArray1.getJSONObject(j);

                                if (key.equals(iObj.getString("date"))) {
                                    incomeData = new Gson().fromJson(iObj.toString(), BillRecordData.DataBean.IncomeBean.class);
                                }
                            }

                        }

                        // 每条数据的日总支出
                        if (dataObj.has("expenditure")) {

                            JSONArray recordArray1 = dataObj.getJSONArray("expenditure");

                            for (int j = 0; j < recordArray1.length(); j++) {
                                JSONObject iObj = recordArray1.getJSONObject(j);

                                if (key.equals(iObj.getString("date"))) {
                                    spendData = new Gson().fromJson(iObj.toString(), BillRecordData.DataBean.ExpenditureBean.class);
                                }
                            }

                        }

                        mBean.setDate(key);
                        mBean.setRecordBeans(mRecordList);
                        mBean.setIncome(incomeData);
                        mBean.setExpenditure(spendData);
                        mList.add(mBean);

                    }

                    // 总收入
                    if (dataObj.has("income")) {

                        JSONArray recordArray = dataObj.getJSONArray("income");

                        for (int j = 0; j < recordArray.length(); j++) {
                            JSONObject iObj = recordArray.getJSONObject(j);
                            BillRecordData.DataBean.IncomeBean iBean = new Gson().fromJson(iObj.toString(), BillRecordData.DataBean.IncomeBean.class);
                            incomeList.add(iBean);
                        }

                    }

                    // 总支出
                    if (dataObj.has("expenditure")) {

                        JSONArray recordArray = dataObj.getJSONArray("expenditure");

                        for (int j = 0; j < recordArray.length(); j++) {
                            JSONObject iObj = recordArray.getJSONObject(j);
                            BillRecordData.DataBean.ExpenditureBean iBean = new Gson().fromJson(iObj.toString(), BillRecordData.DataBean.ExpenditureBean.class);
                            spendList.add(iBean);
                        }

                    }

                }
            }

        } catch (Exception e) {
            // Any JSON, IO or null-body failure lands here. The day groups parsed so far are
            // dropped, and only code and msg, if they were already read, reach the error bean.
            e.printStackTrace();
            getBillRecordData().setValue(getErrorData(bean));
            return;
        }

        // Reached only after a full parse, so observers see either complete lists or an error
        // bean, never a partial result.
        data.setWallet(mList);
        data.setIncome(incomeList);
        data.setExpenditure(spendList);
        bean.setData(data);

        getBillRecordData().setValue(bean);
    }
}
