/*
 * Keeps a process-wide registry of controllers grouped under string tags. A tag must be registered
 * with addTag before addClone stores anything under it; afterwards a group can be read as a copy,
 * or taken and dropped in one step. Every public method is synchronized on the object, so
 * read-then-remove sequences run as one step.
 */
package common.controllers

import common.constants.OpenClassTesting
import java.util.concurrent.ConcurrentHashMap

@OpenClassTesting
object ServiceControllerCloneStore {

    class ServiceControllerClone(val tag: String, val controller: CommonBaseServiceController<Any>)
    class ServiceControllerCloneList(val tag: String, val clones: MutableList<ServiceControllerClone>)

    private val clonesListMap = ConcurrentHashMap<String, ServiceControllerCloneList>()

    @JvmStatic
    @Synchronized
    fun hasTag(tag: String): Boolean {
        return clonesListMap.containsKey(tag)
    }

    @JvmStatic
    @Synchronized
    fun addTag(tag: String) {
        // Re-adding an existing tag replaces its list and discards the clones already stored under
        // it.
        val list = ServiceControllerCloneList(tag, ArrayList())
        clonesListMap[tag] = list
    }

    @JvmStatic
    @Synchronized
    fun addClone(tag: String, controller: CommonBaseServiceController<Any>) {
        // For an unregistered tag the controller is silently dropped.
        getCloneList(tag)?.clones?.add(ServiceControllerClone(tag, controller))
    }

    @JvmStatic
    @Synchronized
    fun getAndRemoveClonesForTag(tag: String): List<CommonBaseServiceController<Any>> {
        // Read before removing so the controllers can still be returned; an unknown tag yields an
        // empty list.
        val cloneList = getCloneList(tag)
        clonesListMap.remove(tag)
        return cloneList?.clones?.map { it.controller } ?: emptyList()
    }

    @JvmStatic
    @Synchronized
    fun getClonesWithTag(tag: String): List<ServiceControllerClone> {
        val cloneList = getCloneList(tag)
        // The copy does not change when clones are added afterwards.
        return cloneList?.clones?.toList() ?: emptyList()
    }

    @JvmStatic
    @Synchronized
    fun removeClonesWithTag(tag: String) {
        clonesListMap.remove(tag)
    }

    @JvmStatic
    @Synchronized
    fun clearClones() {
        clonesListMap.clear()
    }

    @JvmStatic
    @Synchronized
    fun getTotalTags(): Int {
        return clonesListMap.size
    }

    private fun getCloneList(tag: String): ServiceControllerCloneList? {
        return clonesListMap[tag]
    }
}
