/*
 * Drives a product detail screen with spec selection. initData fetches the detail for goodsId and
 * note. The success callback fills the cover, name and price LiveData, indexes every SKU by its
 * value list in skuMap, and builds the alternating name/values list for the spec panel.
 * selectedSpecs holds one chosen value per spec dimension ("" means unchosen). Every selection
 * change re-resolves it against skuMap to swap in SKU data and clamp quantity. createChosenGoods
 * turns the final state into a RecommendGoods.
 */
package com.valsarex.coach.shop

import androidx.lifecycle.MutableLiveData
import com.valsarex.coach.R
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.base.DataError
import com.valsarex.coach.base.HttpObserver
import com.valsarex.coach.model.GoodsDetail
import com.valsarex.coach.model.GoodsDetailBean
import com.valsarex.coach.model.GoodsSku
import com.valsarex.coach.model.GoodsSpecValues
import com.valsarex.coach.model.MineBean
import com.valsarex.coach.model.RecommendGoods
import com.valsarex.coach.utils.UserSession
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.Items

class GoodsDetailViewModel : BaseViewModel() {

    /**
     * loadDetail sends goodsId and note, so both must be assigned before initData runs.
     */
    override fun initData(){

        loadDetail()
    }

    var goodsId=0
    var note=""

    val loadingLive by lazy { MutableLiveData<Boolean>().apply { value=false } }

    private fun loadDetail(){

        ShopRepository.fetchGoodsDetail(goodsId,note,object :
            HttpObserver<GoodsDetailBean>(){
            override fun onStart(disposable: Disposable) {
                loading.value=true
            }

            // applySkus must run before any selection call, since selectSpecValue,
            // refreshSelection and getAvailableSpecOptions dereference selectedSpecs with !!.
            override fun onSuccess(data: GoodsDetailBean) {
                loading.value=false

                detailLive.value=data.product

                // An empty image list yields "" rather than throwing on index 0.
                coverLive.value=if(data.product.image.isEmpty()) "" else data.product.image[0]

                nameLive.value=data.product.name

                priceLive.value=data.product.priceText

                applySkus(data.product)
                applySpecs(data.product)
            }

            override fun onFailure(error: DataError) {
                loading.value=false
            }
        })
    }

    /**
     * Items alternate between a spec name and its GoodsSpecValues, so names [颜色, 尺码] become [颜色,
     * values0, 尺码, values1]. Each values list keeps the first-seen order of distinct values at
     * that index across all SKUs. SKUs whose value list is too short are skipped.
     */
    private fun buildSpecItems(details: GoodsDetail) {
        val items= Items()
        for ((index,name) in details.spec.name.withIndex()){

            items.add(name)

            val valuesBean=GoodsSpecValues(ArrayList())

            for (sku in details.spec.item){
                if (sku.value.size>index&&!valuesBean.specs.contains(sku.value[index])){
                    (valuesBean.specs as MutableList<String>).add(sku.value[index])
                }
            }

            items.add(valuesBean)
        }
        specItemsLive.value=items
    }

    /**
     * Lookups pass this list straight to skuMap; List equality compares contents, so ["红","L"]
     * finds the key ["红","L"].
     */
    private var selectedSpecs:MutableList<String>? = null //长度等于规格的种类个数
    val skuMap: MutableMap<List<String>, GoodsSku> by lazy { LinkedHashMap<List<String>, GoodsSku>() }//key的成员等于规格数字的种类，value的成员个数等于selectedSpecs的成员个数，表示规格组合
    val specItemsLive by lazy { MutableLiveData<Items>() }
    val coverLive by lazy { MutableLiveData<String>() }//封面
    val nameLive by lazy { MutableLiveData<String>() }//名称
    val priceLive by lazy { MutableLiveData<String>() }//价格
    val detailLive by lazy { MutableLiveData<GoodsDetail>() }
    val welfareLayout= R.layout.item_welfare
    val welfareItems=listOf(
        MineBean(R.drawable.ic_take_self,"门店自提"),
        MineBean(R.drawable.ic_return,"七天退货"),
        MineBean(R.drawable.ic_quality_sure,"正品保障"),
        MineBean(R.drawable.ic_free_express,"全场包邮")
    )

    /**
     * True unless the product has exactly one SKU, so zero SKUs also gives true.
     */
    val multiSpecLive by lazy { MutableLiveData<Boolean>() }//是否有多个规格
    
    val specHintLive by lazy { MutableLiveData<String>().apply { value="请选择 商品规格" } }
    val countTextLive by lazy { MutableLiveData<String>().apply { value="1个" } }

    private var quantity=1
    val quantityTextLive by lazy { MutableLiveData<String>().apply { value="1" } }
    private var maxQuantity=0
    val canAddLive by lazy { MutableLiveData<Boolean>().apply { value=false } }
    fun setQuantity(quantity: Int) {
        quantityTextLive.value=quantity.toString()

        this.quantity=quantity
    }
    fun decreaseQuantity(){

        if(quantity>1){
            // The prefix decrement already changes quantity; setQuantity then republishes the text
            // and reassigns the same number.
            setQuantity(--quantity)
        }

        canAddLive.value=quantity<maxQuantity
    }
    fun increaseQuantity(){

        if(quantity<maxQuantity){
            setQuantity(++quantity)
        }

        canAddLive.value=quantity<maxQuantity
    }

    /**
     * 唯一的sku
     */
    fun autoSelectSingleSku(): List<String>? {
        // Only SKUs with non-zero stock count. When exactly one remains, its values are copied
        // into selectedSpecs and it becomes the full selection.
        val filter = skuMap.keys.filter {
            skuMap[it]!!.stock!=0
        }
        if (filter.size==1){
            for ((index,s) in filter[0].withIndex()){
                selectedSpecs!![index]=s
            }

            updateSelectionText()
            refreshSelection()
            return filter[0]
        }
        return null
    }
    /**
     * 显示规格面板
     */
    fun showSpecPanel() {
        // Sets loadingLive true; updateSelectionText sets it back to false once every dimension
        // has a value.
        loadingLive.value = true
    }
    /**
     * 隐藏面板
     */
    fun hideSpecPanel() {
        loadingLive.value = false
    }

    /**
     * 所有的有库存的sku
     */
    fun getAvailableSpecOptions(): List<List<String>> {
        val result = mutableListOf<List<String>>()
        // Builds one list per dimension of the in-stock values still reachable under the other
        // dimensions' choices. For example, with selection ["红",""], dimension 1 lists only sizes
        // paired with 红.
        selectedSpecs!!.forEachIndexed { index, _ ->
            val options = mutableListOf<String>()
            skuMap.keys.filter {isCompatible(index, it) }.forEach {
                if (it.size>index&&!options.contains(it[index])&&skuMap[it]!!.stock!=0){
                    options.add(it[index])
                }
            }
            result.add(options)
        }
        return result
    }
    /**
     * 切换某个规格值的选中状态
     */
    fun selectSpecValue(position: Int, specIndex: Int): MutableList<String> {
        // position is the index in specItemsLive, so values rows sit at odd positions and position
        // / 2 gives the dimension. For example, position 3 maps to dimension 1.
        val value = specItemsLive.value!![position]
        if (value is GoodsSpecValues) {
            val spec = value.specs[specIndex]
            val valueIndex = position / 2
            // Tapping the already-chosen value clears it to "", making each tap a toggle.
            if (selectedSpecs!![valueIndex] != spec) {
                selectedSpecs!![valueIndex] = spec
            } else {
                selectedSpecs!![valueIndex] = ""
            }

            refreshSelection()
        }

        return selectedSpecs!!
    }
    private fun refreshSelection() {
        //如果是完整的sku就更新各个商品信息
        if (skuMap.containsKey(selectedSpecs!!)){

            val sku = skuMap[selectedSpecs!!]!!

            coverLive.value = sku.cover
            nameLive.value = sku.name
            priceLive.value = sku.priceText

            //获取最大可加量
            maxQuantity=if(sku.limit_amount<0)
                sku.stock
            else
                sku.limit_amount.coerceAtMost(sku.stock)//最小值
            canAddLive.value=quantity<maxQuantity
            // Quantity is pulled down to the new cap. With stock 0 this sets it to 0.
            if(quantity>maxQuantity){
                setQuantity(maxQuantity)
            }
        }else{//不完全的sku
            // With a partial selection the product-level cover, name and price come back, and
            // adding is disabled.
            val product = detailLive.value!!
            coverLive.value = if(product.image.isEmpty()) "" else product.image[0]
            nameLive.value = product.name
            priceLive.value = product.priceText
            canAddLive.value=false
        }

        com.blankj.utilcode.util.LogUtils.d(selectedSpecs,skuMap.keys)
    }

    private fun isCompatible(targetIndex: Int, sku: List<String>): Boolean {
        // Blank entries and the target dimension itself are ignored. This keeps alternatives for
        // the dimension being changed visible while filtering by every other choice.
        selectedSpecs!!.forEachIndexed { index, s ->
            if (s.isNotEmpty() && index != targetIndex) {
                if (sku[index] != s) {
                    return false
                }
            }
        }
        return true
    }



    private fun applySpecs(details: GoodsDetail) {
        multiSpecLive.value = !(details.spec.item.size==1)//只有一个规格

        buildSpecItems(details)
    }
    /**
     * 执行后，selectSpecs已经建立，包含所有的无规格的key
     */
    private fun applySkus(details: GoodsDetail) {
        //map收集所有的sku
        for (sku in details.spec.item) {
            // A later SKU with an identical value list replaces the earlier entry.
            skuMap[sku.value] = sku
        }

        // Starts with one "" per spec name, so every dimension begins unselected.
        val specs= ArrayList<String>(details.spec.name.size)
        details.spec.name.forEach {
            specs.add("")
        }
        selectedSpecs=specs
    }
    /**
     * 是否所有按钮都处于选中状态
     */
    fun updateSelectionText() {
        val selected = selectedSpecs ?: return
        if (selected.all { it.isNotEmpty() }) {

            loadingLive.value = false

            val sku = skuMap[selected]
            if (sku != null) {
                val specs=StringBuilder()
                // Values are joined with a full-width comma. For example, ["红","L"] gives
                // "已选择：红，L".
                sku.value.forEachIndexed { index,it ->
                    if(index==0)
                        specs.append(it)
                    else
                        specs.append("，$it")
                }
                specHintLive.value = "已选择：$specs"
                countTextLive.value = "${quantity}个"
            }
        } else {

            //提示用户顺序选择商品规格
            val specs=StringBuilder()
            // Names of the unselected dimensions are concatenated without a separator for the
            // toast.
            selected.forEachIndexed { index,it ->
                if(it.isEmpty()){
                    specs.append(detailLive.value!!.spec.name[index])
                }
            }
            com.blankj.utilcode.util.ToastUtils.showShort("请选择："+specs.toString())
        }
    }

    /**
     * 选中完整sku时返回带规格的商品，否则返回单品对象
     */
    fun createChosenGoods(): RecommendGoods {
        // A complete selection yields a specified item carrying the SKU's code, name, cover,
        // price, the spec names and chosen values, and the product flags.
        if (selectedSpecs != null) {
            val targetSku = skuMap[selectedSpecs!!]
            if (targetSku != null) {
                return RecommendGoods(
                    true,
                    UserSession.user!!.employee_id!!,
                    goodsId,
                    note,
                    quantity,
                    targetSku.code,
                    targetSku.name,
                    targetSku.cover,
                    targetSku.price,
                    detailLive.value!!.spec.name.toMutableList(),
                    targetSku.value.toMutableList(),
                    detailLive.value!!.pick_up,
                    detailLive.value!!.is_virtual,
                    detailLive.value!!.is_coupon,
                    detailLive.value!!.discount,
                )
            }
        }
        // Anything short of a full SKU match falls back to the plain item.
        return createPlainGoods()
    }

    /**
     * 没有选中完整规格时的单品对象
     */
    private fun createPlainGoods(): RecommendGoods {
        // detailLive may still be null here, so name and cover become null instead of throwing.
        val detail = detailLive.value
        return RecommendGoods(
            false,
            UserSession.user!!.employee_id!!,
            goodsId,
            note,
            null,
            null,
            detail?.name,
            if (detail != null && detail.image.isNotEmpty()) detail.image[0] else null,
        )
    }

}
