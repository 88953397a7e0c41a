/*
 * Deep-copies an object by writing it with Java serialization to an in-memory byte array and
 * reading a new object back from those bytes.
 */
package com.brironex.app.home.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Description java对象深拷贝工具
 * 使用类必须实现序列化
 */
class CloneUtils {

    companion object {
        //深拷贝，采用序列化，这里传入的对象需要实现序列化标志Serializable
        fun copy(item: Any?): Any? {
            if (item == null) {
                return null
            }
            // Any exception, such as from an item that isn't Serializable, is swallowed and
            // reaches the final return, so null means null input or a failed copy.
            try {
                //将当前对象写入内存
                val outDat = ByteArrayOutputStream()
                ObjectOutputStream(outDat).writeObject(item)
                //从内存中读取新的对象
                val inputStream = ByteArrayInputStream(outDat.toByteArray())
                return ObjectInputStream(inputStream).readObject() as Any
            } catch (e: Exception) {

            }

            return null
        }
    }
}
