/*
 * Loads one page of interest-money records and posts the result, or error data, through a LiveData
 * that observers read from getInterestMoneyRecordData. getData reads page, date and type when it
 * is called and picks one of two WalletApi endpoints. It stores the call in a shared field so that
 * the next getData can cancel it. Each response goes to setData, which builds
 * InterestMoneyRecordData by hand from the raw JSON body rather than letting Retrofit convert it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InterestMoneyRecordData;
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

public class InterestMoneyRecordViewModel extends CusViewModel {

    /**
     * Sent as its decimal string, so 0 becomes "0". It is read only inside getData, so set it
     * before calling.
     */
    public ObservableInt page=new ObservableInt(0);
    /**
     * Defaults to the empty string, which makes getData use the all-records endpoint until a date
     * is set.
     */
    public ObservableField<String> date=new ObservableField<>("");
    public ObservableField<String> type=new ObservableField<>("");

    /**
     * Public but created lazily. Reading the field directly before any getter call can give null,
     * so the callbacks always go through the getter.
     */
    public MutableLiveData<InterestMoneyRecordData> interestMoneyRecordData;

    /** The request last sent; Retrofit hands a cancelled one's answer to onFailure. */
    private Call<ResponseBody> call;

    /**
     * The first call creates the LiveData. Later calls return the same instance, so observers
     * attached early still see later posts.
     */
    public MutableLiveData<InterestMoneyRecordData> getInterestMoneyRecordData() {
        if (interestMoneyRecordData==null){
            interestMoneyRecordData=new MutableLiveData<>();
        }
        return interestMoneyRecordData;
    }

    /**
     * A non-empty date selects getInterestMoneyRecord with that date. An empty date selects
     * getAllInterestMoneyRecord, which takes no date. Both routes share setData on response and
     * post getErrorData on failure. A request still pending is cancelled, so only the latest one
     * posts.
     */
    public void getData(){
        WalletApi api=RetrofitManager.getInstance().createReq(WalletApi.class);
        if (call!=null) call.cancel();
        if (StringUtil.isNoEmpty(date.get())){
            // Type is passed as it stands, so the empty default is sent as an empty value.
            call=api.getInterestMoneyRecord(String.valueOf(page.get()),date.get(),type.get());
            call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                            // On Android, Retrofit runs callbacks on the main thread, which is why
                            // setData may use setValue rather than postValue.
                            setData(response);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                            // Without the isCanceled check, the cancel in getData would make the
                            // superseded request post error data over the newer one.
                            if (!call.isCanceled()) getInterestMoneyRecordData().setValue(getErrorData(new InterestMoneyRecordData()));
                        }
                    });
        }else {
            call=api.getAllInterestMoneyRecord(String.valueOf(page.get()),type.get());
            call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                            setData(response);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                            if (!call.isCanceled()) getInterestMoneyRecordData().setValue(getErrorData(new InterestMoneyRecordData()));
                        }
                    });
        }
    }

    /**
     * Builds the grouped view and the flat lists from one body. Example: data
     * {"coin":{"k1":[r1,r2]},"income":[{"date":"k1"}]} gives one CoinBean with date "k1", two
     * RecordBeans, that income entry, and an empty ExpenditureBean. The flat lists hold the one
     * income entry and no expenditure entries.
     */
    private void setData(Response<ResponseBody> response){
        InterestMoneyRecordData data=new InterestMoneyRecordData();
        InterestMoneyRecordData.DataBean dataBean=new InterestMoneyRecordData.DataBean();
        List<InterestMoneyRecordData.DataBean.CoinBean> coinBeanList=new ArrayList<>();
        List<InterestMoneyRecordData.DataBean.IncomeBean> incomeBeanList=new ArrayList<>();
        List<InterestMoneyRecordData.DataBean.ExpenditureBean> expenditureBeanList=new ArrayList<>();
        // Any exception in here stops parsing at that point. Causes include a missing "code" or
        // "msg" or a value of the wrong JSON type. The catch prints it and posts error data
        // instead of whatever was gathered so far.
        try {
            // body() is null for a non-2xx response. The call on null then throws into the catch,
            // so such responses post error data. string() consumes the body, so it is read exactly
            // once here.
            String body=response.body().string();
            JSONObject allData=new JSONObject(body);
            data.setCode(allData.getInt("code"));
            data.setMsg(allData.getString("msg"));
            // Without "data", code and msg are still posted, with a DataBean whose three lists are
            // empty.
            if (allData.has("data")){
                JSONObject dataObject=allData.getJSONObject("data");
                // The flat income and expenditure lists are also filled only inside this branch. A
                // response with "income" but no "coin" therefore yields empty lists.
                if (dataObject.has("coin")){
                    JSONObject coinObject=dataObject.getJSONObject("coin");
                    // CoinBeans are added in whatever order keys() returns them, so the list order
                    // follows that iterator and not any sort.
                    Iterator<String> iterator=coinObject.keys();
                    while (iterator.hasNext()){
                        InterestMoneyRecordData.DataBean.CoinBean coinBean=new InterestMoneyRecordData.DataBean.CoinBean();
                        List<InterestMoneyRecordData.DataBean.CoinBean.RecordBean> list=new ArrayList<>();
                        // These start as fresh empty beans. A key with no matching income or
                        // expenditure date gets an empty bean, not null.
                        InterestMoneyRecordData.DataBean.IncomeBean incomeBean=new InterestMoneyRecordData.DataBean.IncomeBean();
                        InterestMoneyRecordData.DataBean.ExpenditureBean expenditureBean=new InterestMoneyRecordData.DataBean.ExpenditureBean();
                        String key=iterator.next();
                        JSONArray coinArray=coinObject.getJSONArray(key);
                        for (int i=0;i<coinArray.length();i++){
                            JSONObject record=coinArray.getJSONObject(i);
                            // Gson fills each RecordBean by matching JSON field names to the
                            // bean's fields. Names that do not match are left at their defaults.
                            Gson gson=new Gson();
                            InterestMoneyRecordData.DataBean.CoinBean.RecordBean recordBean=
                                    gson.fromJson(record.toString(), InterestMoneyRecordData.DataBean.CoinBean.RecordBean.class);
                            list.add(recordBean);
                        }
                        if (dataObject.has("income")){
                            JSONArray incomeArray=dataObject.getJSONArray("income");
                            for (int i=0;i<incomeArray.length();i++){
                                JSONObject income=incomeArray.getJSONObject(i);
                                // getString throws if an entry has no "date", and that aborts the
                                // whole parse into error data.
                                String date=income.getString("date");
                                // The loop does not stop on a match. If two entries share this
                                // date, the later one is kept.
                                if (key.equals(date)){
                                    Gson gson=new Gson();
                                    incomeBean=gson.fromJson(income.toString(), InterestMoneyRecordData.DataBean.IncomeBean.class);
                                }
                            }
                        }
                        if (dataObject.has("expenditure")){
                            JSONArray expenditureArray=dataObject.getJSONArray("expenditure");
                            for (int i=0;i<expenditureArray.length();i++){
                                JSONObject expenditure=expenditureArray.getJSONObject(i);
                                String date=expenditure.getString("date");
                                if (key.equals(date)){
                                    Gson gson=new Gson();
                                    expenditureBean=gson.fromJson(expenditure.toString(),InterestMoneyRecordData.DataBean.ExpenditureBean.class);
                                }
                            }
                        }
                        coinBean.setDate(key);
                        coinBean.setRecordBeans(list);
                        coinBean.setIncome(incomeBean);
                        coinBean.setExpenditure(expenditureBean);
                        coinBeanList.add(coinBean);
                    }
                    // Unlike the per-key matching above, these lists take every entry whether or
                    // not its date appears among the coin keys.
                    if (dataObject.has("income")){
                        JSONArray incomeArray=dataObject.getJSONArray("income");
                        for (int i=0;i<incomeArray.length();i++){
                            JSONObject income=incomeArray.getJSONObject(i);
                            Gson gson=new Gson();
                            InterestMoneyRecordData.DataBean.IncomeBean incomeBean=
                                    gson.fromJson(income.toString(), InterestMoneyRecordData.DataBean.IncomeBean.class);
                            incomeBeanList.add(incomeBean);
                        }
                    }
                    if (dataObject.has("expenditure")){
                        JSONArray expenditureArray=dataObject.getJSONArray("expenditure");
                        for (int i=0;i<expenditureArray.length();i++){
                            JSONObject expenditure=expenditureArray.getJSONObject(i);
                            Gson gson=new Gson();
                            InterestMoneyRecordData.DataBean.ExpenditureBean expenditureBean=
                                    gson.fromJson(expenditure.toString(), InterestMoneyRecordData.DataBean.ExpenditureBean.class);
                            expenditureBeanList.add(expenditureBean);
                        }
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
            getInterestMoneyRecordData().setValue(getErrorData(new InterestMoneyRecordData()));
            // Returning here keeps the partly filled data from being posted after the error data.
            return;
        }
        // This runs only when parsing succeeds. The catch posts error data otherwise, so every
        // response still delivers a value to the observer.
        dataBean.setCoin(coinBeanList);
        dataBean.setIncome(incomeBeanList);
        dataBean.setExpenditure(expenditureBeanList);
        data.setData(dataBean);
        getInterestMoneyRecordData().setValue(data);
    }
}
