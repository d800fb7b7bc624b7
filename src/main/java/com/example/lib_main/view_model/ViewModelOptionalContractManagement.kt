/*
 * Drives choosing optional contracts by exchange, then instrument, then contract. The provider
 * maps are keyed by id, and exchangeId and instrumentId link one lookup to the next. Each
 * selection rebuilds contractList, flags contracts already in the optional list as collected and
 * posts the lists to LiveData. initData must run before changeContract, which reads contractList.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.MutableLiveData
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.ExchangeBean
import com.example.lib_framework.model.InstrumentInfoBean
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelOptionalContractManagement : BaseViewModel() {

    //交易所列表
    val exchangeLiveData = MutableLiveData<List<ExchangeBean>?>()

    //品种列表
    val instrumentLiveData = MutableLiveData<List<InstrumentInfoBean>?>()

    //合约列表
    val contractLiveData = MutableLiveData<List<ContractInfoBean>?>()


    //当前选项的交易所
    private var exchangeId = 0

    //当前选项的品种
    private var instrumentId = 0


    //自选合约列表
    private val optionalContractList by lazy {
        // Fetched from ContractManager on first access, then reused by every later selection.
        ContractManager.getOptionalContractList()
    }


    //合约列表
    private var contractList: List<ContractInfoBean> = ArrayList()


    /**
     * Picks the first exchange and its first instrument; the !! lookups throw if a map has no
     * entry for the id, and [0] throws on an empty list.
     */
    fun initData() {
        //设置交易所
        exchangeId = ContractDataProvide.getExchangeData()[0].id
        //设置品种
        val list = InstrumentListProvide.list[exchangeId]!!
        instrumentLiveData.value = list
        instrumentId = list[0].id
        //设置合约
        contractList = ContractListProvide.list[instrumentId]!!
        // Matches by id, so a contract is flagged when any optional entry shares its id; this is a
        // nested scan over both lists.
        optionalContractList.forEach {
            contractList.forEach { contract ->
                if (it.id == contract.id) {
                    contract.collected = true
                }
            }
        }
        contractLiveData.value = contractList
    }


    /**
     * 切换交易所
     */
    fun changeExchange(position: Int) {
        // The isSel flags are written onto the provider's own list objects, so only the tapped
        // index stays selected: position 2 leaves index 2 true and all others false.
        val list = ContractDataProvide.getExchangeData()
        list.forEachIndexed { index, data ->
            data.isSel = index == position
        }
        exchangeLiveData.value = list
        //设置交易所
        exchangeId = list[position].id

        //切换品种列表
        instrumentLiveData.value = InstrumentListProvide.list[exchangeId]!!

        // Takes the id of the instrument flagged isSel; if several are flagged the last one wins,
        // and if none is, instrumentId keeps its previous value.
        InstrumentListProvide.list[exchangeId]?.forEach {
            if (it.isSel) {
                instrumentId = it.id
            }
        }
        contractList = ContractListProvide.list[instrumentId]!!
        optionalContractList.forEach {
            contractList.forEach { contract ->
                if (it.id == contract.id) {
                    contract.collected = true
                }
            }
        }
        contractLiveData.value = contractList
    }

    fun changeInstrument(position: Int) {
        val list = InstrumentListProvide.list[exchangeId]!!
        list.forEachIndexed { index, data ->
            if (index == position) {
                instrumentId = data.id
            }
            data.isSel = index == position
        }
        instrumentLiveData.value = list

        contractList = ContractListProvide.list[instrumentId]!!

        optionalContractList.forEach {
            contractList.forEach { contract ->
                if (it.id == contract.id) {
                    contract.collected = true
                }
            }
        }

        contractLiveData.value = contractList
    }


    /**
     * 收藏合约
     */
    suspend fun changeContract(position: Int): List<ContractInfoBean> {

        // Toggles membership of the contract at position through ContractManager; an out-of-range
        // position matches no index and changes nothing.
        contractList.forEachIndexed { index, contractBean ->
            if (index == position) {
                if (contractBean.collected) {
                    ContractManager.removeOptionalContract(contractBean)
                } else {
                    ContractManager.addOptionalContract(contractBean)
                }
            }
        }
        return contractList
    }
}
