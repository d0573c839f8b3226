/*
 * Holds one DAO per entity for a single session, each built from its own copy of the config that
 * DaoMaster registered. It maps every entity class to its DAO so that class-based session calls
 * reach the right table.
 */
package com.fenmefen.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.fenmefen.tumourhelper.entity.DoctorData;
import com.fenmefen.tumourhelper.entity.Drug;
import com.fenmefen.tumourhelper.entity.PushData;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig doctorDataDaoConfig;
    private final DaoConfig drugDaoConfig;
    private final DaoConfig pushDataDaoConfig;

    private final DoctorDataDao doctorDataDao;
    private final DrugDao drugDao;
    private final PushDataDao pushDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so that this session's identity scope, set up on the next
        // line, caches entities apart from other sessions. daoConfigMap must hold an entry for the
        // class, or get returns null and this line throws.
        doctorDataDaoConfig = daoConfigMap.get(DoctorDataDao.class).clone();
        doctorDataDaoConfig.initIdentityScope(type);

        drugDaoConfig = daoConfigMap.get(DrugDao.class).clone();
        drugDaoConfig.initIdentityScope(type);

        pushDataDaoConfig = daoConfigMap.get(PushDataDao.class).clone();
        pushDataDaoConfig.initIdentityScope(type);

        doctorDataDao = new DoctorDataDao(doctorDataDaoConfig, this);
        drugDao = new DrugDao(drugDaoConfig, this);
        pushDataDao = new PushDataDao(pushDataDaoConfig, this);

        // Registration lets class-based session calls, such as inserting a DoctorData, find
        // doctorDataDao.
        registerDao(DoctorData.class, doctorDataDao);
        registerDao(Drug.class, drugDao);
        registerDao(PushData.class, pushDataDao);
    }

    public DoctorDataDao getDoctorDataDao() {
        return doctorDataDao;
    }

    public DrugDao getDrugDao() {
        return drugDao;
    }

    public PushDataDao getPushDataDao() {
        return pushDataDao;
    }

}
