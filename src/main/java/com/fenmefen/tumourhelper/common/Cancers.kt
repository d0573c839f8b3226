/*
 * Sorts tumour names into ten lists and maps each name to a Chinese category label, an icon
 * resource and an integer weight, based on which list holds the name. cancerClassification is the
 * one lookup. cancerIcon and weight both call it and then switch on the label it returns, so the
 * label strings in all three when blocks must match exactly. Matching uses exact string equality,
 * so a name spelled in any other way falls through to the catch-all category.
 */
package com.fenmefen.tumourhelper.common

import com.fenmefen.tumourhelper.R

/**
 * Each list holds display names that cancerClassification compares by exact equality. Adding a
 * name to a list is enough to change its label, icon and weight.
 */
val HeadCancers = listOf<String>(
          "唇癌"
        , "咽癌"
        , "鼻腔鼻窦癌"
        , "口腔癌"
        , "唾液腺癌"
        , "甲状腺癌"
        , "喉癌"
        , "头颈粘膜黑色素瘤"
        , "声门型喉癌"
        , "声门下型喉癌"
        , "筛窦癌"
        , "上颌窦癌"
        , "甲状腺乳头状癌"
        , "甲状腺滤泡癌"
        , "甲状腺髓样癌"
        , "甲状腺未分化癌"
)

val ChestCancers = listOf<String>(
          "小细胞肺癌"
        , "恶性胸膜间皮瘤"
        , "乳腺癌"
        , "非小细胞肺癌"
        , "胸腺瘤"
        , "胸腺癌"
        , "导管内原位癌"
        , "浸润性乳腺癌"
        , "导管内原位癌"
        , "浸润性乳腺癌"
)

val SwallowCancer  = listOf<String>(
          "食管和食管胃结合部癌"
        , "胰腺癌"
        , "直肠癌"
        , "肛管癌"
        , "胃癌"
        , "结肠癌"
        , "肝胆肿瘤"
        , "肝癌"
        , "胆囊癌"
        , "肝内胆管癌"
        , "肝门胆管癌"
        , "远端胆管癌"
)

val PeeCancer = listOf<String>(
          "肾癌"
        , "尿道肿瘤"
        , "阴茎癌"
        , "肾盂输尿管癌"
        , "膀胱癌"
        , "前列腺癌"
        , "睾丸癌"
        , "外阴癌"
        , "尿道原发肿瘤"
        , "前列腺尿路上皮癌"
        , "生殖细胞瘤"
        , "精原细胞瘤"
        , "非精原细胞瘤"
)

val WomenCancer = listOf<String>(
          "宫颈癌"
        , "卵巢癌"
        , "子宫肿瘤"
        , "输卵管癌"
        , "上皮性卵巢癌"
        , "原发性腹膜癌"
        , "交界性上皮性肿瘤"
        , "恶性生殖细胞肿瘤"
        , "恶性卵巢性索间质肿瘤"
)

val BloodCancer = listOf<String>(
          "霍奇金淋巴瘤"
        , "非霍奇金淋巴瘤"
        , "华氏巨球蛋白血症和淋巴浆细胞淋巴瘤"
        , "多发性骨髓瘤"
        , "白血病"
        , "骨髓增生异常综合征"
        , "系统性轻链淀粉样变"
        , "骨髓增生性肿瘤"
)

val SkinCancer = listOf<String>(
          "黑色素瘤"
        , "葡萄膜黑色素瘤"
        , "梅克尔细胞癌"
        , "皮肤基底细胞癌"
        , "隆突性皮肤纤维肉瘤"
)

val BoneCancer = listOf<String>(
          "骨肿瘤"
        , "软组织肉瘤"
        , "骨肉瘤"
        , "骨巨细胞瘤"
        , "脊索瘤"
        , "软骨肉瘤"
        , "尤文氏肉瘤"
        , "高级未分化多形性肉瘤"
        , "去分化软骨肉瘤"
        , "间叶软组织肉瘤"
        , "非特异性软组织肉瘤亚型"
        , "胃肠道间质瘤"
        , "硬纤维瘤（侵袭性纤维瘤病）"
        , "非多形性斜纹肌瘤"
        , "脂肪肉瘤"
        , "色素沉着绒毛结节性滑膜炎"
        , "腱鞘巨细胞瘤"
        , "孤立性纤维瘤"
        , "血管外皮细胞瘤"
        , "血管周细胞瘤"
        , "血管肌脂肪瘤"
        , "血管肉瘤"
        , "淋巴管肌瘤病"
        , "软组织腺泡状肉瘤"
        , "炎性肌纤维母细胞瘤"
        , "间变性淋巴瘤"
)

val NerveCancer = listOf<String>(
          "脑膜瘤"
        , "脑和脊髓转移性肿瘤"
        , "原始神经外胚层肿瘤"
        , "髓母细胞瘤"
        , "胶质细胞瘤"
        , "原发性中枢神经系统淋巴瘤"
        , "软脑膜转移肿瘤"
)

val OtherCancer = listOf<String>(
          "不明原发部位的恶性肿瘤"
        , "神经内分泌肿瘤"
        , "胃神经内分泌肿瘤"
        , "胸腺神经内分泌肿瘤"
        , "胰腺神经内分泌肿瘤"
        , "肾上腺神经内分泌肿瘤"
        , "十二指肠和壶腹神经内分泌肿瘤"
        , "肾上腺皮质瘤"
        , "阑尾神经内分泌肿瘤"
        , "空肠和回肠神经内分泌肿瘤"
        , "肺神经内分泌肿瘤"
        , "直肠和结肠神经内分泌肿瘤"
)

/**
 * Holds the ten lists in a fixed index order. This order differs from the order
 * cancerClassification checks them in, so a list's position here says nothing about its label.
 */
val Cancerss = listOf<List<String>>(
          HeadCancers
        , ChestCancers
        , SwallowCancer
        , PeeCancer
        , WomenCancer
        , BloodCancer
        , SkinCancer
        , BoneCancer
        , OtherCancer
        , NerveCancer
)

/**
 * Checks the lists from top to bottom and returns the first match, so a name found in two lists
 * takes the earlier label. OtherCancer is never checked, so its names get the else label, as do
 * unknown or empty strings. Example: "肝癌" is in SwallowCancer, which gives "消化道".
 */
fun String.cancerClassification() = when {
        HeadCancers.contains(this)  -> "头部"
        ChestCancers.contains(this) -> "胸部"
        SwallowCancer.contains(this)-> "消化道"
        PeeCancer.contains(this)    -> "泌尿生殖系统"
        BloodCancer.contains(this)  -> "淋巴造血系统"
        BoneCancer.contains(this)   -> "骨和软组织"
        WomenCancer.contains(this)  -> "妇科"
        SkinCancer.contains(this)   -> "皮肤"
        NerveCancer.contains(this)  -> "中枢神经系统"
        else                        -> "其他"
}

/**
 * Runs the classification again on every read, scanning the lists each time, and then maps the
 * label to a drawable. Any label string not matched here falls back to cancer_other.
 */
val String.cancerIcon
        get() = when (this.cancerClassification()) {
        "骨和软组织"      -> R.drawable.cancer_bone
        "淋巴造血系统"    -> R.drawable.cancer_blood
        "泌尿生殖系统"    -> R.drawable.cancer_pee
        "妇科"           -> R.drawable.women
        "头部"           -> R.drawable.cancer_head
        "皮肤"           -> R.drawable.cancer_skin
        "胸部"           -> R.drawable.cancer_chest
        "消化道"          -> R.drawable.cancer_swallow
        "中枢神经系统"     -> R.drawable.cancer_neuro
        else             -> R.drawable.cancer_other
}

/**
 * Ranks the categories from 1 for head to 9 for the central nervous system, with 10 for everything
 * else. For example, "肝癌" gives 3 and an unlisted name gives 10.
 */
val String.weight
        get() = when (this.cancerClassification()) {
        "骨和软组织"      -> 7
        "淋巴造血系统"    -> 6
        "泌尿生殖系统"    -> 4
        "妇科"           -> 5
        "头部"           -> 1
        "皮肤"           -> 8
        "胸部"           -> 2
        "消化道"          -> 3
        "中枢神经系统"     -> 9
        else             -> 10
}
